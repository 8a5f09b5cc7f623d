package i8;

/** Stand-in for a library exception under an obfuscated name that wraps a task's failure. */
public class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
