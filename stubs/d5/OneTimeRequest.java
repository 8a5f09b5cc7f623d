package d5;

import java.util.Set;

/** Stand-in for androidx.work.OneTimeWorkRequest under another renamed name; see {@link workrequest.SingleRunRequest}. */
public final class OneTimeRequest extends workrequest.SingleRunRequest {
    public OneTimeRequest(Class workerClass, l5.o_2 spec, Set<String> tags) {
        super(workerClass, spec, tags);
    }
}
