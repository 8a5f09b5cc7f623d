package scopes;

/** Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
