package runtime;

/** Stand-in for the runtime's top-level functions under the holder name RuntimeHelpers; the bodies are runtime.Updaters'. */
public final class RuntimeHelpers extends runtime.Updaters {
    private RuntimeHelpers() {
    }
}
