package app.task;

/** Stand-in for the receiver a mutation block runs on: a coroutine scope. */
public interface TaskReceiver extends kotlinx.coroutines.CoroutineScope {
}
