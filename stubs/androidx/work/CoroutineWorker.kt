package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

/** Stand-in for androidx.work.CoroutineWorker: work done in the suspend function doWork. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    final override fun startWork(): Result = runBlocking { doWork() }
}
