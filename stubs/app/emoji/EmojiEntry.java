package app.emoji;

/**
 * Stand-in for the emoji library's metadata of one emoji: its metadata table and the cached
 * glyph check (low two bits: 0 unchecked, 1 no glyph, 2 has glyph).
 */
public final class EmojiEntry {
    public final MetadataTable table;
    public final boolean emojiPresentation;
    public int glyphState;

    public EmojiEntry(MetadataTable table, boolean emojiPresentation) {
        this.table = table;
        this.emojiPresentation = emojiPresentation;
    }

    public MetadataTable metadataItem() {
        return table;
    }
}
