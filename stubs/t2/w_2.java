package t2;

/** Stand-in for a text field's value (TextFieldValue) under its shortened name: a the text, b the selection (a packed text range). */
public class w_2 {
    public final o2.g_2 a;
    public final long b;

    public w_2(o2.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy: the value with the text and selection given; bit 1 of mask keeps the text, bit 2 the selection. */
    public static w_2 a(w_2 value, o2.g_2 text, long selection, int mask) {
        return new w_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
