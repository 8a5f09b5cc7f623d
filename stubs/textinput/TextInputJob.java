package textinput;

/** Stand-in for Compose's text input session handle under a renamed name. */
public class TextInputJob {
    public final TextInputHolder owner;
    public final TextInputSession session;

    public TextInputJob(TextInputHolder owner, TextInputSession session) {
        this.owner = owner;
        this.session = session;
    }
}
