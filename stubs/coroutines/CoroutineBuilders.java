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

    /** Job(): a new job without a parent. */
    public static ParentJob newJob() {
        return new ParentJob();
    }

    /** CoroutineScope(context). */
    public static scopes.ScopeHandle scopeOf(CoroutineContext context) {
        return () -> context;
    }
}
