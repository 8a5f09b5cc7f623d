package d5;

/** Stand-in for androidx.work.PeriodicWorkRequest under a renamed name: a worker class and its spec. */
public final class f0_2 {
    public final Class workerClass;
    public final l5.o_2 spec;

    public f0_2(Class workerClass, l5.o_2 spec) {
        this.workerClass = workerClass;
        this.spec = spec;
    }
}
