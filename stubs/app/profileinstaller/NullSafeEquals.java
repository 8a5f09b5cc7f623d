package app.profileinstaller;

/** Stand-in for the core library's ObjectsCompat.equals under a renamed name. */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
