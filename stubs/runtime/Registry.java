package runtime;

import java.util.ArrayList;

/** Stand-in for Compose's snapshot observer map under a renamed name: observers by key (lookup), the set collected (sink), and the observed entries. */
public class Registry {
    public final containers.Lookup lookup = new containers.Lookup();
    public final containers.ObjectSet sink = new containers.ObjectSet();
    public final ArrayList<Object> entries = new ArrayList<>();
}
