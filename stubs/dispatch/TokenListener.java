package dispatch;

/** Stand-in for a task success listener under a renamed name; kind 9 hands the result to its function. */
public final class TokenListener {
    private final int kind;
    private final y9.l_2 handler;

    public TokenListener(int kind, y9.l_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    public void a(Object result) {
        handler.h(result);
    }
}
