package runtime;

/** Stand-in for the runtime's top-level functions under the holder name RuntimeOps; the bodies are runtime.Updaters'. */
public final class RuntimeOps extends runtime.Updaters {
    private RuntimeOps() {
    }
}
