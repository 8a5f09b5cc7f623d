package scope;

/** Stand-in for the scope a constraints collector runs in, under a renamed name. */
public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
