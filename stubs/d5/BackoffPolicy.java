package d5;

/** Stand-in for androidx.work.BackoffPolicy under a renamed package. */
public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
