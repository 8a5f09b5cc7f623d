/*
 * Continuation frame for ServerProbe.probe whose public fields give probe a place to keep its
 * state between calls. Each resumption stores the incoming value in result, sets the resumption
 * bit, and re-enters probe with null arguments and this frame.
 */
package app.kontakt.vpn;

import continuations.ContinuationFrame;
import java.util.List;
import routing.ServerNode;
import sync.SuspendMutex;

public final class SuspendContinuation extends ContinuationFrame {
    public ServerNode stateHolder;
    public List pending;
    public SuspendMutex mutex;
    public int label;
    public Object result;
    public int suspendFlags;
    public final ServerProbe owner;

    public SuspendContinuation(ServerProbe serverProbe, ContinuationFrame continuation) {
        super(continuation);
        this.owner = serverProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as a resumption
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.probe(null, null, this);
    }
}
