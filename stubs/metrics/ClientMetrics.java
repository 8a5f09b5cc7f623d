package metrics;

/** Stand-in for the log transport library's ClientMetrics under a renamed name: the client health metrics. */
public final class ClientMetrics {
    public final TimeWindow window;
    public final java.util.List logSourceMetrics;
    public final StorageMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, java.util.List logSourceMetrics, StorageMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
