package routing2;

/** An asset download that wrote the whole response to its file. */
public final class DownloadSuccess {
    public static final DownloadSuccess INSTANCE = new DownloadSuccess();

    private DownloadSuccess() {
    }
}
