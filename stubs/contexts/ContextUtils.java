package contexts;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for CoroutineContext.plus under a renamed name. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
