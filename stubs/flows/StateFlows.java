package flows;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(value) under a renamed name. */
public final class StateFlows {
    private StateFlows() {
    }

    public static <T> MutableStateFlow<T> create(T initial) {
        return new MutableStateFlow<>(initial);
    }
}
