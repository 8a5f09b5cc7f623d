package e5;

/** Stand-in for androidx.room's statement helpers under a renamed name. */
public final class v_2 {
    private v_2() {
    }

    /** columnIndexOf(name): the column's index, or -1 when the statement has no such column. */
    public static int k(t4.c_2 statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The second role of this holder, a layout composable: a node with the modifier whose content runs inside it. */
    public static void e(e1.o_2 modifier, y0.d_2 content, o0.g0_2 composer, int changed) {
        runtime.Nodes.layout(composer, modifier, new modifiers.StyleValue("Box"), content);
    }
}
