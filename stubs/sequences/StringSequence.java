package sequences;

import java.util.Iterator;

/** Stand-in for the Kotlin stdlib's line sequence of a text (lineSequence) under a renamed name. */
public final class StringSequence implements kotlin.sequences.Sequence<String> {
    public final int kind;
    public final CharSequence text;

    public StringSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    /** The lines of the text, split at \n, \r\n and \r. */
    @Override
    public Iterator<String> iterator() {
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}
