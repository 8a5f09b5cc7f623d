package ka;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its shortened name. */
public interface x_2 extends kotlinx.coroutines.CoroutineScope {

    /** The scope's context. */
    default kotlin.coroutines.CoroutineContext l() {
        return getCoroutineContext();
    }
}
