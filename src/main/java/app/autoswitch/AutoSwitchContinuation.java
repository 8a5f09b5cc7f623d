/*
 * Saves the state of AutoSwitch.probe across suspensions. invokeSuspend stores the resumed value,
 * sets label's sign bit and calls probe again with null arguments, so probe must read its saved
 * values from this object.
 */
package app.autoswitch;

import q9.ContinuationImpl;
import routing.ServerNode;

public final class AutoSwitchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AutoSwitch autoSwitch;
    public AutoSwitch switcher;
    public ServerNode request;
    public long nowEpochMillis;
    
    public AutoSwitchContinuation(AutoSwitch autoSwitch, ContinuationImpl $completion) {
        super($completion);
        this.autoSwitch = autoSwitch;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AutoSwitch.probe(this.autoSwitch, null, null, this);
    }
}
