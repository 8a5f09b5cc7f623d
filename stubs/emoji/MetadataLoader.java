package emoji;

/** Stand-in for emoji2's MetadataRepoLoader under a renamed name: load hands the font's metadata, or the failure, to the callback. */
public interface MetadataLoader {
    void load(loading.EmojiLoadCallback callback);
}
