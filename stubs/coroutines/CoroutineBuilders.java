package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx's coroutine builders (kotlinx.coroutines.BuildersKt) under a renamed name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 leaves out context (empty), bit 2 leaves
     * out start (DEFAULT).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** withContext: runs block in context and returns its result, or the suspension marker. */
    public static Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** launch(context, start, block) in the scope: starts block as a new job. */
    public static kotlinx.coroutines.Job start(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** runBlocking(context, block): runs block and blocks the thread until it ends. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** CompletableDeferred() without a parent. */
    public static kotlinx.coroutines.CompletableDeferred completableDeferred() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /** CoroutineContext.cancel(cause): cancels the context's job and its children. */
    public static void cancel(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** Job(): a new job without a parent. */
    public static ParentJob newJob() {
        return new ParentJob();
    }

    /** CoroutineScope(context). */
    public static scopes.ScopeHandle scopeOf(CoroutineContext context) {
        return () -> context;
    }

    /** coroutineScope(block): runs block in a new scope and gives its result, or the suspension marker. */
    public static Object runInScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
