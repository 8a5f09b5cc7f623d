package i8;

/**
 * Stand-in for a library task under an obfuscated name: a lock, completion and cancellation flags,
 * the result and the failure.
 */
public class q_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
}
