package transport;

/** Stand-in for emoji2's initializer's loader under a renamed name: source is the context the font config is made for. */
public class EmojiLoaderHost {
    public final android.content.Context source;

    public EmojiLoaderHost(android.content.Context source) {
        this.source = source;
    }
}
