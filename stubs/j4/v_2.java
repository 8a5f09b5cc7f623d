package j4;

/** Stand-in for androidx.work's serial task executor under a renamed name; see {@link SerialExecutor}. */
public final class v_2 extends SerialExecutor {
}
