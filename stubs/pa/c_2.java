package pa;

/** Stand-in for a coroutine scope type under its shortened name. */
public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
