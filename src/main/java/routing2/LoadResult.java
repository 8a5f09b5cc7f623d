package routing2;

/** Outcome of a routing asset refresh: LoadResultSuccess, LoadResultFallback or LoadResultError. */
public interface LoadResult {
}
