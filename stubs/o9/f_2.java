package o9;

/** Stand-in for a coroutine context key under its shortened name. */
public interface f_2 extends kotlin.coroutines.CoroutineContext.Key {
}
