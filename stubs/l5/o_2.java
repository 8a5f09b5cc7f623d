package l5;

/**
 * Stand-in for androidx.work's WorkSpec under a renamed name: e is the input data, h the interval
 * and i the flex in milliseconds, j the constraints.
 */
public final class o_2 {
    public static final String z = "WorkSpec";

    public final String workerClassName;
    public d5.h_2 e;
    public long h;
    public long i;
    public d5.e_2 j = d5.e_2.j;

    public o_2(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
