package d5;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for androidx.work.WorkRequest.Builder under a renamed name: the work spec being built
 * (c, spec and workSpec are the names its callers read it under) and the request's tags.
 */
public abstract class h0_2 {
    public final Class workerClass;
    public final l5.o_2 c;
    public final l5.o_2 spec;
    public final l5.o_2 workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    protected h0_2(Class workerClass) {
        this.workerClass = workerClass;
        this.c = new l5.o_2(workerClass.getName());
        this.spec = c;
        this.workSpec = c;
        tags.add(workerClass.getName());
    }

    /** The builder, ready to build. */
    public h0_2 d() {
        return this;
    }

    /** setInitialDelay: the work first becomes due this many milliseconds after it is enqueued. */
    public h0_2 delayBy(long delayMillis) {
        c.initialDelay = delayMillis;
        return this;
    }

    /** The request for the worker class with this spec and these tags. */
    public abstract WorkRequest build();
}
