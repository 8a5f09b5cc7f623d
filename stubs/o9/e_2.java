package o9;

/** Stand-in for a coroutine context element under its shortened name: getKey its key. */
public interface e_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    f_2 getKey();
}
