package n8;

/** Stand-in for Firebase's DependencyCycleException under a renamed name. */
public final class k_2 extends RuntimeException {
    public k_2(String message) {
        super(message);
    }
}
