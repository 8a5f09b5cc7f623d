package androidx.work;

import android.content.Context;

/** Stand-in for androidx.work.Worker: work done synchronously in doWork. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final Result startWork() {
        return doWork();
    }

    /** doWork under the shortened name the library's wrapper calls. */
    public final Result c() {
        return doWork();
    }
}
