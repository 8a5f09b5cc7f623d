package ka;

/** Stand-in for a cancellable job under its shortened name: l ends it with the cause. */
public class g1_2 {
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);

    public boolean l(Throwable cause) {
        return job.completeExceptionally(cause);
    }
}
