package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for a listenable future (the work library's launchFuture result) under a renamed name: delegate is the future. */
public class FutureHandle {
    /** A future whose listeners run on an executor once it completes. */
    public static final class Future extends CompletableFuture<Object> {
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }

    public final Future delegate = new Future();
}
