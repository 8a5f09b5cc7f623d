package z3;

/** Stand-in for emoji2's font-request metadata loader under a renamed name. */
public final class p_2 {
    public final android.content.Context context;
    public final m3.e_2 request;

    public p_2(android.content.Context context, m3.e_2 request) {
        this.context = context;
        this.request = request;
    }
}
