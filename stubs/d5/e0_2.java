package d5;

/** Stand-in for androidx.work.PeriodicWorkRequest.Builder under a renamed name. */
public final class e0_2 extends h0_2 {
    public e0_2(Class workerClass) {
        super(workerClass);
    }

    /** The periodic request for the worker class with this spec. */
    public f0_2 a() {
        return new f0_2(workerClass, c, tags);
    }

    @Override
    public f0_2 build() {
        return a();
    }
}
