package workrequest;

import java.util.Set;

/** Stand-in for androidx.work.OneTimeWorkRequest under a renamed name; {@link d5.OneTimeRequest} is the same class. */
public class SingleRunRequest extends d5.WorkRequest {
    public SingleRunRequest(Class workerClass, l5.o_2 spec, Set<String> tags) {
        super(workerClass, spec, tags);
    }
}
