package work

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stand-in for androidx.work's WorkerWrapper under a renamed name: launch runs the work of its
 * spec through the app's work scheduler (the stand-in one) and tells whether it needs to run again.
 */
class FailoverInfo(builder: WorkerWrapperBuilder) {
    @JvmField val workSpec: app.dispatch2.o_2 = builder.workSpec!!
    @JvmField val taskExecutor: TaskExecutor = builder.taskExecutor!!
    @JvmField val workDatabase: androidx.work.impl.WorkDatabase = builder.workDatabase!!

    suspend fun launch(): Boolean {
        val scheduler = workDatabase.w().a
        val work = scheduler.works().firstOrNull { it.id().toString() == workSpec.a } ?: return false
        scheduler.run(work, System.currentTimeMillis())
        return work.state == WorkState.ENQUEUED
    }
}

/** Stand-in for the worker launch block (a suspend lambda) under a renamed name: it launches the worker. */
class WorkerLaunch(private val worker: FailoverInfo, completion: Continuation<*>?, private val kind: Int) {
    suspend fun run(): Any? = worker.launch()
}

/** Stand-in for androidx.work's launchFuture and the context sum it runs in, under a renamed name. */
object FutureBuilders {
    /** A future of the block's result, run as a coroutine in the context. */
    @JvmStatic
    fun launch(context: CoroutineContext, block: WorkerLaunch): futures.FutureHandle {
        val handle = futures.FutureHandle()
        CoroutineScope(context).launch {
            try {
                handle.delegate.complete(block.run())
            } catch (error: Throwable) {
                handle.delegate.completeExceptionally(error)
            }
        }
        return handle
    }

    /** The dispatcher plus the job. */
    @JvmStatic
    fun combine(dispatcher: coroutines.Dispatcher, job: coroutines.JobHandle): CoroutineContext = dispatcher + job
}
