package app.concurrent;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the futures library's callback-completed future under a renamed name. */
public final class ResolvableFuture extends CompletableFuture {
    public final ResolverState completer;

    public ResolvableFuture(ResolverState completer) {
        this.completer = completer;
    }
}
