package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for emoji2's loader callback that hands on the result and then shuts the loading pool down, under a renamed name. */
public class LoaderCallbackAdapter extends loading.EmojiLoadCallback {
    public final loading.EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackAdapter(loading.EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
