/*
 * Holds the suspended state of AutoSwitchCoordinator.probeAndExecute: candidates, the current
 * request, collected results, the source and the coordinator.
 */
package app.autoswitch;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ServerProbe extends ContinuationImpl {
    public ArrayList candidates;
    public AutoSwitchRequest currentServer;
    public LinkedHashMap results;
    public Object pendingResult;
    public int stateFlags;
    public ServerProbeSource reason;
    public AutoSwitchCoordinator coordinator;

    public ServerProbe(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingResult = $result;
        // Sign bit marks that the coordinator is resuming this frame.
        this.stateFlags |= Integer.MIN_VALUE;
        // Every other argument is null, so on resume the call can find its values only in this
        // frame's fields.
        return AutoSwitchCoordinator.probeAndExecute(null, null, null, null, null, null, this);
    }
}
