package e5;

/** Stand-in for androidx.work's enqueue-unique-periodic-work step under a renamed name. */
public final class x_2 implements y9.a_2 {
    public final t_2 workManager;
    public final String uniqueName;
    public final d5.f0_2 request;
    public final int kind;

    public x_2(t_2 workManager, String uniqueName, d5.f0_2 request, int kind) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object b() {
        workManager.enqueueUniquePeriodicWork(uniqueName, request);
        return j9.y_2.a;
    }
}
