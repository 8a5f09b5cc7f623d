package loading;

/** Stand-in for emoji2's MetadataRepoLoaderCallback under a renamed name. */
public abstract class EmojiLoadCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
