package flows;

/** Stand-in for kotlinx.coroutines' mutable state flow under another renamed name; see {@link na.u0_2}. */
public class MutableStateFlow<T> extends na.u0_2<T> {
    public MutableStateFlow(T initial) {
        super(initial);
    }
}
