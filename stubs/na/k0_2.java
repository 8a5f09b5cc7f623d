package na;

/** Stand-in for kotlinx.coroutines' StateFlowKt under its shortened name: b is MutableStateFlow(value). */
public final class k0_2 {
    private k0_2() {
    }

    public static <T> u0_2<T> b(T initial) {
        return new u0_2<>(initial);
    }
}
