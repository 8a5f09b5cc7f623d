package app.emoji;

/** Stand-in for the emoji library's processing callback: told of each emoji found, then asked for the result. */
public interface EmojiCallback {
    /** Returns false to stop processing. */
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiEntry entry);

    Object result();
}
