package app.emoji;

import android.util.SparseArray;

/** Stand-in for a node of the emoji library's code-point trie; entry is set where an emoji ends. */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>();
    public EmojiEntry entry;
}
