package app.emoji;

/**
 * Stand-in for the emoji library's matching state over the trie: state 1 is idle, 2 matching;
 * flushNode holds the node of the last emoji found.
 */
public final class EmojiMatcher {
    private static final int VARIATION_SELECTOR_EMOJI = 0xFE0F;

    public final EmojiNode rootNode;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int state = 1;
    public int matchedCount;
    public int lastCodepoint;

    public EmojiMatcher(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        matchedCount = 0;
    }

    /** True when the matched emoji shows as an emoji by default or was asked to (U+FE0F). */
    public boolean isEmojiPresentation() {
        EmojiEntry entry = currentNode.entry;
        return (entry != null && entry.emojiPresentation) || lastCodepoint == VARIATION_SELECTOR_EMOJI;
    }
}
