package runtime;

/** Stand-in for the runtime's top-level functions under the holder name Effects; the bodies are runtime.Updaters'. */
public final class Effects extends runtime.Updaters {
    private Effects() {
    }
}
