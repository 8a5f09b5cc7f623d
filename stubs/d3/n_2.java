package d3;

/** Stand-in for BundleCompat's API 34 typed lookup under a renamed name. */
public final class n_2 {
    private n_2() {
    }

    public static Object a(String key, android.os.Bundle bundle) {
        return bundle.getParcelable(key, e.b_2.class);
    }
}
