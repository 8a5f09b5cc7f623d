package workrequest;

/** Stand-in for androidx.work.OneTimeWorkRequest.Builder under another renamed name; see {@link d5.OneTimeRequestBuilder}. */
public class SingleRunRequestBuilder extends d5.OneTimeRequestBuilder {
    public SingleRunRequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
