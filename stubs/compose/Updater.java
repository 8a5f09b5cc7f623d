package compose;

/** Stand-in for the runtime's top-level functions under the holder name Updater; the bodies are runtime.Updaters'. */
public final class Updater extends runtime.Updaters {
    private Updater() {
    }
}
