/*
 * Saves the probe and target lists across suspensions of network.t. invokeSuspend records the
 * resumed value, sets label's sign bit and calls t again with null arguments, so t reads its saved
 * values from here.
 */
package app.autoswitch;

import java.util.List;
import androidx.lifecycle.a1_2;
import q9.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public List probes;
    public List targets;
    public final a1_2 network;
    
    public SelectionContinuation(a1_2 network, ContinuationImpl $completion) {
        super($completion);
        this.network = network;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.network.t(null, null, this);
    }
}
