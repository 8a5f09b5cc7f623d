package firebaseapp;

/** Stand-in for the push library's default app (FirebaseApp.getInstance()) under a renamed name. */
public final class FirebaseContextProvider {
    private static final FirebaseContextProvider DEFAULT = new FirebaseContextProvider();

    private FirebaseContextProvider() {
    }

    public static FirebaseContextProvider getDefault() {
        return DEFAULT;
    }
}
