package l5;

/**
 * Stand-in for androidx.work's WorkSpec under a renamed name: the input data (e, as the periodic
 * builder's callers write it, or input, as the one-time builders' callers do), the initial delay,
 * h the interval and i the flex in milliseconds (0 for one-time work), j the constraints.
 */
public final class o_2 {
    public static final String z = "WorkSpec";

    public final String workerClassName;
    public d5.h_2 e;
    public work.InputData input;
    public long initialDelay;
    public long h;
    public long i;
    public d5.e_2 j = d5.e_2.j;

    public o_2(String workerClassName) {
        this.workerClassName = workerClassName;
    }

    /** The input the worker receives: whichever name its caller set, else no values. */
    public work.InputData inputData() {
        return input != null ? input : e != null ? e : new work.InputData(java.util.Collections.emptyMap());
    }

    public boolean isPeriodic() {
        return h != 0L;
    }
}
