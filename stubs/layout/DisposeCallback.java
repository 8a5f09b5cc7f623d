package layout;

/**
 * Stand-in for the list gesture's dispose callback (kind 9): when the effect leaves, the last
 * scrolled item key is forgotten. Its result is the effect's dispose hook.
 */
public final class DisposeCallback implements functions.Transform {
    public final int kind;
    public final runtime.MutableValueState key;
    public final Object source;

    public DisposeCallback(int kind, runtime.MutableValueState key, Object source) {
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope) {
        return (runtime.DisposableResult) () -> key.setValue(null);
    }
}
