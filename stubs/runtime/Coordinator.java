package runtime;

/** Stand-in for a recomposer's shared state under a renamed name: its lock, its failure and its phase report. */
public class Coordinator {
    public final Object lock = new Object();
    public Throwable failure;
    public health.HealthReport report = new health.HealthReport();
}
