package coroutines;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher under a renamed name; a kotlinx dispatcher. */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
