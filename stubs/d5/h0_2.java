package d5;

/** Stand-in for androidx.work.WorkRequest.Builder under a renamed name: c is the work spec being built. */
public abstract class h0_2 {
    public final Class workerClass;
    public final l5.o_2 c;

    protected h0_2(Class workerClass) {
        this.workerClass = workerClass;
        this.c = new l5.o_2(workerClass.getName());
    }

    /** The builder, ready to build. */
    public h0_2 d() {
        return this;
    }
}
