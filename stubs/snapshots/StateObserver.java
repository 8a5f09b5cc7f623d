package snapshots;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the snapshot state observer under a readable name: the observer of c1.y_2, built
 * from a function that runs the tasks it is handed; start registers it for applied changes
 * (applyHandle, whose dispose stops it), clear forgets what every scope read.
 */
public class StateObserver extends c1.y_2 {
    public handles.Handle applyHandle;

    public StateObserver(Function1 onChangedExecutor) {
        super(onChangedExecutor::invoke);
    }

    public void start() {
        observing = true;
        applyHandle = () -> {
            observing = false;
            applyHandle = null;
        };
    }

    public void clear() {
        synchronized (g) {
            for (int index = 0; index < f.f; index++) {
                ((c1.x_2) f.d[index]).reads.clear();
            }
        }
    }
}
