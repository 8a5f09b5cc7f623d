package routing2;

/** An asset download that failed, with a reason such as "download_http_404:" and the asset id. */
public final class DownloadFailure {
    public final String reason;

    public DownloadFailure(String reason) {
        this.reason = reason;
    }
}
