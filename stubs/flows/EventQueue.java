package flows;

/**
 * Stand-in for kotlinx.coroutines' read-only state flow view under another renamed name; see
 * {@link na.f0_2}. state is the flow it reads.
 */
public class EventQueue<T> extends na.f0_2<T> {
    public final kotlinx.coroutines.flow.StateFlow<T> state;

    public EventQueue(kotlinx.coroutines.flow.StateFlow<T> source) {
        super(source);
        state = source;
    }
}
