package d5;

/** Stand-in for androidx.work's ListenableWorker under a renamed name. */
public abstract class v_2 extends androidx.work.ListenableWorker {
    protected v_2(android.content.Context appContext, androidx.work.WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
