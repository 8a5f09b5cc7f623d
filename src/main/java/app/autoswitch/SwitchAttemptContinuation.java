/*
 * Saves the state of AutoServerSwitcher.execute across suspensions, with an extra input slot
 * besides the request and candidate decision. invokeSuspend records the resumed value, sets
 * label's sign bit and calls execute again with four null arguments.
 */
package app.autoswitch;

import q9.ContinuationImpl;

public final class SwitchAttemptContinuation extends ContinuationImpl {
    public int label;
    public Object input;
    public Object result;
    public AutoSwitchRequest request;
    public SwitchCandidateDecision selection;
    public final AutoServerSwitcher ranking;
    
    public SwitchAttemptContinuation(AutoServerSwitcher ranking, ContinuationImpl $completion) {
        super($completion);
        this.ranking = ranking;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.ranking.execute(null, null, null, null, this);
    }
}
