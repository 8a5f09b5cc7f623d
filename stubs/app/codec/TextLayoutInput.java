package app.codec;

/** Stand-in for the UI library's text layout input under a renamed name: the laid-out text. */
public final class TextLayoutInput {
    public final Content content;

    public TextLayoutInput(String text) {
        this.content = new Content(text);
    }

    /** The annotated text; only its plain text is kept. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
