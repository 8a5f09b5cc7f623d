package d5;

/** Stand-in for androidx.work.OutOfQuotaPolicy under a renamed package. */
public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
