package d5;

/** Stand-in for androidx.work.OneTimeWorkRequest.Builder under a renamed name. */
public class OneTimeRequestBuilder extends workrequest.RequestBuilder {
    public OneTimeRequestBuilder(Class workerClass) {
        super(workerClass);
    }

    @Override
    public OneTimeRequest build() {
        return new OneTimeRequest(workerClass, c, tags);
    }
}
