package coroutines;

/** Stand-in for kotlin.coroutines.CoroutineContext under a readable name. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
