package coroutines;

/** Stand-in for kotlinx's Job() under a renamed name: a job without a parent; hands on to kotlinx's own job. */
public class ParentJob extends kotlinx.coroutines.JobImpl implements JobHandle {
    public ParentJob() {
        super(null);
    }
}
