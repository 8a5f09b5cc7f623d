package d5;

import java.util.Set;
import java.util.UUID;

/** Stand-in for androidx.work.WorkRequest: an id, the worker class, its spec and tags. */
public abstract class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class workerClass;
    public final l5.o_2 spec;
    public final Set<String> tags;

    protected WorkRequest(Class workerClass, l5.o_2 spec, Set<String> tags) {
        this.workerClass = workerClass;
        this.spec = spec;
        this.tags = Set.copyOf(tags);
    }
}
