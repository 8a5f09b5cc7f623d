/*
 * Saves the state of AutoServerSwitcher.executePlan across suspensions: the request, probe source,
 * server list with its iterator, a score map and the chosen ranking. invokeSuspend records the
 * resumed value, sets label's sign bit and calls executePlan again with null arguments.
 */
package app.autoswitch;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import q9.ContinuationImpl;

public final class RankingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AutoSwitchRequest request;
    public ServerProbeSource policy;
    public List servers;
    public Iterator iterator;
    public Map scores;
    public ServerRanking selection;
    public final AutoServerSwitcher ranking;
    
    public RankingContinuation(AutoServerSwitcher ranking, ContinuationImpl $completion) {
        super($completion);
        this.ranking = ranking;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.ranking.executePlan(null, null, null, this);
    }
}
