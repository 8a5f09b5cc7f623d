package d5;

import java.util.Set;

/** Stand-in for androidx.work.PeriodicWorkRequest under a renamed name: a worker class and its spec. */
public final class f0_2 extends WorkRequest {
    public f0_2(Class workerClass, l5.o_2 spec, Set<String> tags) {
        super(workerClass, spec, tags);
    }
}
