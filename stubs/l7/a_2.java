package l7;

/** Stand-in for a library priority lookup under an obfuscated name: the priority for a stored number. */
public final class a_2 {
    private a_2() {
    }

    public static Integer b(int stored) {
        return stored;
    }
}
