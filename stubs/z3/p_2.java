package z3;

/**
 * Stand-in for emoji2's font-request metadata loader under a renamed name. Downloadable fonts are
 * not fetched here, so load reports, on its executor, that the font could not be had.
 */
public final class p_2 extends emoji.FontMetadataLoader {
    public final android.content.Context context;
    public final m3.e_2 request;

    public p_2(android.content.Context context, m3.e_2 request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(loading.EmojiLoadCallback callback) {
        Runnable failure = () -> callback.onFailed(new IllegalStateException("Fonts are not fetched from "
                + request + " here"));
        synchronized (lock) {
            if (executor != null) {
                executor.execute(failure);
                return;
            }
        }
        failure.run();
    }
}
