/*
 * Saves the state of AutoServerSwitcher.probeGroups across suspensions, including a loop index,
 * the probe list and its iterator. invokeSuspend records the resumed value, sets label's sign bit
 * and calls probeGroups again with nulls and 0.
 */
package app.autoswitch;

import java.util.Iterator;
import java.util.List;
import q9.ContinuationImpl;

public final class ProbeLoopContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int index;
    public AutoSwitchRequest request;
    public List probes;
    public Iterator iterator;
    public final AutoServerSwitcher planner;
    
    public ProbeLoopContinuation(AutoServerSwitcher planner, ContinuationImpl $completion) {
        super($completion);
        this.planner = planner;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.planner.probeGroups(null, null, 0, this);
    }
}
