package androidx.work.impl.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Stand-in for androidx.work's constraint-tracking worker: it runs the worker its input names (the
 * stand-in scheduler runs work only when it is due, so the constraints count as met). e is its
 * work, d runs the delegate.
 */
class ConstraintTrackingWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = e(this)

    companion object {
        const val ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"

        /** The delegate the input names, run; a failure when none is named or it cannot be made. */
        @JvmStatic
        suspend fun e(worker: ConstraintTrackingWorker): Result {
            val className = worker.inputData.getString(ARGUMENT_CLASS_NAME)
            if (className.isNullOrEmpty()) return Result.failure()
            val delegate = runCatching {
                Class.forName(className).getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(worker.applicationContext, worker.mWorkerParams) as ListenableWorker
            }.getOrNull() ?: return Result.failure()
            return d(worker, delegate, null, null)
        }

        /** The delegate's work, run. */
        @JvmStatic
        suspend fun d(worker: ConstraintTrackingWorker, delegate: ListenableWorker?, constraints: Any?, spec: Any?): Result =
            delegate?.startWork() ?: Result.failure()
    }
}
