package flows;

/** Stand-in for kotlinx.coroutines' read-only state flow view under another renamed name; see {@link na.f0_2}. */
public class EventQueue<T> extends na.f0_2<T> {
    public EventQueue(kotlinx.coroutines.flow.StateFlow<T> source) {
        super(source);
    }
}
