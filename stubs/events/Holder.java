package events;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library callback holder under a renamed name: its registered callbacks and an enabled flag. */
public class Holder {
    public final Registry callbacks = new Registry();
    public final runtime.SnapshotState flag = new runtime.SnapshotState(Boolean.FALSE);

    /** The registered callbacks, in registration order. */
    public static final class Registry {
        public final List<Callback> items = new ArrayList<>();

        public void register(Callback callback) {
            items.add(callback);
        }

        public void unregister(Callback callback) {
            items.remove(callback);
        }
    }
}
