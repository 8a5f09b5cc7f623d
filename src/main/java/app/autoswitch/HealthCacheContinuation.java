/*
 * Saves the state of AutoServerSwitcher.probeServer across suspensions, namely a ServerNode and an
 * AutoSwitchRequest. invokeSuspend records the resumed value, sets label's sign bit and calls
 * probeServer again with null arguments.
 */
package app.autoswitch;

import q9.ContinuationImpl;
import routing.ServerNode;

public final class HealthCacheContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ServerNode catalog;
    public AutoSwitchRequest selection;
    public final AutoServerSwitcher ranking;
    
    public HealthCacheContinuation(AutoServerSwitcher ranking, ContinuationImpl $completion) {
        super($completion);
        this.ranking = ranking;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.ranking.probeServer(null, null, this);
    }
}
