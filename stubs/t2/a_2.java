package t2;

/** Stand-in for a commit-text edit command under its shortened name: a the text, b the new cursor position relative to it. */
public class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
