package work;

/** Stand-in for androidx.work.ListenableWorker.Result.Success under a renamed name: a successful run. */
public final class WorkResult extends androidx.work.ListenableWorker.Result.Success {
}
