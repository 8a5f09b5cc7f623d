package state;

/** Stand-in for the Compose runtime's mutableStateOf under a renamed name; see {@link runtime.Updaters}. */
public final class Updater {
    private Updater() {
    }

    public static Object createState(Object value) {
        return runtime.Updaters.mutableStateOf(value);
    }
}
