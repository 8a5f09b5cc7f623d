package ka;

/** Stand-in for the job's companion under its shortened name: e the job's context key. */
public final class u_2 {
    public static final Object e = kotlinx.coroutines.Job.Key;

    private u_2() {
    }
}
