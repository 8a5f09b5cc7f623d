package runtime;

import kotlin.jvm.functions.Function0;

/** Stand-in for the receiver of a disposable effect; onDispose makes its result. */
public final class DisposableScope extends frames.Frame {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }

    /** A result that runs the action when disposed. */
    public DisposableResult onDispose(Function0 action) {
        return action::invoke;
    }
}
