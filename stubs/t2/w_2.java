package t2;

/** Stand-in for a text field's value (TextFieldValue) under its shortened name: a the text, b the selection (a packed text range). */
public class w_2 {
    public final o2.g_2 a;
    public final long b;

    public w_2(o2.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
