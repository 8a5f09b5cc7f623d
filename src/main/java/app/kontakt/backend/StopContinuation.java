/*
 * Holds the values that BackendRepository.hotReload keeps between calls: the config, the lock, the
 * state, the failure, step counters and the resume result.
 */
package app.kontakt.backend;

public final class StopContinuation extends q9.c_2 {

    public CoreConfig config;
    public sa.a_2 lock;
    public Object state;
    public CoreFailure failure;
    public int label;
    public int stepIndex;
    public int counter;
    public Object result;
    public final BackendRepository owner;

    public StopContinuation(BackendRepository backendRepository, q9.c_2 continuation) {
        super(continuation);
        this.owner = backendRepository;
    }


    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets label's sign bit after storing the result, then re-enters hotReload with a null
        // config and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hotReload(null, this);
    }
}
