package app.fonts;

import app.emoji.EmojiNode;

/** Stand-in for the emoji library's loaded metadata repository: the root of its code-point trie. */
public final class EmojiRepository {
    public final EmojiNode rootNode = new EmojiNode();
}
