package k9;

/** Stand-in for Kotlin's mutable list functions under their shortened holder name: a0 sorts a list in place (sortWith). */
public final class q_2 {
    private q_2() {
    }

    public static void a0(java.util.List list, java.util.Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
