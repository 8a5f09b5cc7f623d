package lang;

/** Stand-in for a Kotlin runtime exception under a renamed name, raised where a state must not be reached. */
public class Failure extends RuntimeException {
    public Failure(int code) {
        super("Unexpected state " + code);
    }
}
