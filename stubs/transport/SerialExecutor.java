package transport;

/** Stand-in for androidx.work's serial executor under a renamed name; the same executor as j4.SerialExecutor. */
public class SerialExecutor extends j4.SerialExecutor {
}
