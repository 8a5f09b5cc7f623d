package s9;

/** Stand-in for the Kotlin stdlib's reflective Throwable.getSuppressed holder under a renamed name. */
public final class a_2 {
    public static final java.lang.reflect.Method b = find();

    private a_2() {
    }

    private static java.lang.reflect.Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
