package k8;

/** Stand-in for the Kotlin stdlib range helpers (RangesKt) under their renamed name. */
public final class b_2 {
    private b_2() {
    }

    /** coerceIn(min, max). */
    public static int n(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max). */
    public static long o(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** checkNotNull(value, message): value, or NullPointerException with message when null. */
    public static Object k(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** setOf(element): a read-only set of the one element. */
    public static java.util.Set L(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** until(end): the range start until end, end excluded. */
    public static ea.d_2 R(int start, int end) {
        return end <= Integer.MIN_VALUE ? ea.d_2.g : new ea.d_2(start, end - 1, 1);
    }

    /** The foreign key rows (id, seq, from, to) of a PRAGMA foreign_key_list statement, in row order. */
    public static java.util.List G(t4.c_2 statement) {
        int id = e5.v_2.k(statement, "id");
        int seq = e5.v_2.k(statement, "seq");
        int from = e5.v_2.k(statement, "from");
        int to = e5.v_2.k(statement, "to");
        java.util.ArrayList rows = new java.util.ArrayList();
        while (statement.x()) {
            rows.add(new p4.f_2((int) statement.getLong(id), (int) statement.getLong(seq), statement.i(from), statement.i(to)));
        }
        return rows;
    }

    /** The named index's columns and orders from PRAGMA index_xinfo, or null when it lists none. */
    public static p4.i_2 H(t4.a_2 connection, String name, boolean unique) {
        t4.c_2 statement = connection.C("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqno = e5.v_2.k(statement, "seqno");
            int cid = e5.v_2.k(statement, "cid");
            int columnName = e5.v_2.k(statement, "name");
            int desc = e5.v_2.k(statement, "desc");
            if (seqno == -1 || cid == -1 || columnName == -1 || desc == -1) {
                return null;
            }
            java.util.TreeMap columns = new java.util.TreeMap();
            java.util.TreeMap orders = new java.util.TreeMap();
            while (statement.x()) {
                if ((int) statement.getLong(cid) < 0) {
                    continue;
                }
                int position = (int) statement.getLong(seqno);
                columns.put(position, statement.i(columnName));
                orders.put(position, statement.getLong(desc) > 0 ? "DESC" : "ASC");
            }
            return new p4.i_2(name, unique, new java.util.ArrayList(columns.values()), new java.util.ArrayList(orders.values()));
        } finally {
            statement.close();
        }
    }

    /** build(): the finished set. */
    public static l9.h_2 g(l9.h_2 set) {
        return set;
    }

    /** coerceIn(min, max) for floats. */
    public static float m(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The lazy column (this holder also carries the lazy list's functions); see lazy.LazyLists. */
    public static void b(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
            kotlin.jvm.functions.Function1 content, runtime.ComposerEngine composer, int changed) {
        lazy.LazyLists.column(modifier, content, composer);
    }

    /** generationalId: the work spec's id and generation. */
    public static app.dispatch2.j_2 B(app.dispatch2.o_2 workSpec) {
        return util.LayoutMetrics.generationalId(workSpec);
    }
}
