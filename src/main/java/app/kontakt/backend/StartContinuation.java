/*
 * Holds the state that BackendRepository.handleFailure needs between calls, including the failed
 * state and the last resume result.
 */
package app.kontakt.backend;

public final class StartContinuation extends q9.c_2 {

    public FailedSessionState failedState;
    public Object result;
    public int label;
    public final BackendRepository owner;

    public StartContinuation(BackendRepository backendRepository, q9.c_2 continuation) {
        super(continuation);
        this.owner = backendRepository;
    }


    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Stores the result and sets label's sign bit, then re-enters handleFailure with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFailure(null, null, null, this);
    }
}
