package emoji

/** Stand-in for emoji2's metadata trie node: children by codepoint, with the emoji a path ends at. */
class MetadataNode(defaultChildrenSize: Int) {
    private val children = HashMap<Int, MetadataNode>(defaultChildrenSize)
    var data: EmojiRasterizer? = null
        private set

    /** Adds the emoji's codepoints [start] to [end] (inclusive) below this node. */
    fun put(item: EmojiRasterizer, start: Int, end: Int) {
        val child = children.getOrPut(item.codepointAt(start)) { MetadataNode(1) }
        if (end > start) child.put(item, start + 1, end) else child.data = item
    }
}
