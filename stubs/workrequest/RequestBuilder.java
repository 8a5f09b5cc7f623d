package workrequest;

/** Stand-in for androidx.work.WorkRequest.Builder under another renamed name; see {@link d5.h0_2}. */
public abstract class RequestBuilder extends d5.h0_2 {
    protected RequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
