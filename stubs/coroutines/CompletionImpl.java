package coroutines;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for kotlinx.coroutines' CompletableDeferred implementation under a renamed name; hands on to the library's. */
public final class CompletionImpl implements Completion {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
