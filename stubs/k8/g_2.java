package k8;

/** Stand-in for the Firebase app under a renamed name: its name (b) and options (c, with the application id b). */
public class g_2 {
    public final String b;
    public final Options c;

    public g_2(String name, String applicationId) {
        this.b = name;
        this.c = new Options(applicationId);
    }

    /** checkNotDeleted: an app here is never deleted. */
    public void a() {
    }

    /** The app's options. */
    public static final class Options {
        public final String b;

        public Options(String applicationId) {
            this.b = applicationId;
        }
    }
}
