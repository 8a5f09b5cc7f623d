package channels;

/** Stand-in for the sending side of a coroutine channel: offer sends without waiting and tells whether it was taken. */
public interface EventSink {
    boolean offer(Object element);
}
