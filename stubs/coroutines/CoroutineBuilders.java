package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx's coroutine builders (kotlinx.coroutines.BuildersKt) under a renamed name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** withContext: runs block in context and returns its result, or the suspension marker. */
    public static Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
