package app.codec;

/** Stand-in for the text library's annotated string under a readable name: one class with o2.g_2 (text the plain text). */
public class AnnotatedString extends o2.g_2 {
    public AnnotatedString(String text) {
        super(text);
    }
}
