package app.concurrent;

/** Stand-in for the futures library's resolver callback under a renamed name. */
public interface ResolverTask {
    Object resolve(ResolverState completer) throws Exception;
}
