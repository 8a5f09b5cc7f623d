/*
 * Saves the state of AutoServerSwitcher.planAndSwitch across suspensions: the candidate list,
 * request, probe source and chosen decision. invokeSuspend records the resumed value, sets label's
 * sign bit and calls planAndSwitch again with null arguments.
 */
package app.autoswitch;

import java.util.ArrayList;
import q9.ContinuationImpl;

public final class CandidateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ArrayList candidates;
    public AutoSwitchRequest request;
    public ServerProbeSource policy;
    public SwitchCandidateDecision selection;
    public final AutoServerSwitcher ranking;
    
    public CandidateContinuation(AutoServerSwitcher ranking, ContinuationImpl $completion) {
        super($completion);
        this.ranking = ranking;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.ranking.planAndSwitch(null, null, this);
    }
}
