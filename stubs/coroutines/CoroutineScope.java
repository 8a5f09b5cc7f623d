package coroutines;

/** Stand-in for a Compose frame clock's scope under a renamed name: the frame time in nanoseconds. */
public class CoroutineScope {
    public long nowNanos() {
        return System.nanoTime();
    }
}
