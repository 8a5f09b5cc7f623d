package ka;

/**
 * Stand-in for kotlinx.coroutines.JobSupport's state helpers under a renamed name; x is the launch
 * builder (BuildersKt.launch) merged under the same name.
 */
public final class a0_2 {
    /** The marker for a completion that waits for children. */
    public static final Object e = new Object();

    private a0_2() {
    }

    /** launch with the default-argument mask (see {@link coroutines.CoroutineBuilders#launch}). */
    public static kotlinx.coroutines.Job x(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return coroutines.CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** The value a completed state holds. */
    public static Object F(Object state) {
        return state;
    }

    /** Runs a block (a coroutine body) to its end on the calling thread and gives its result. */
    public static Object j(Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException();
        }
    }

    /** cancel(scope, cause): cancels the scope's job. */
    public static void h(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
