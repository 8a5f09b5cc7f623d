package app.kontakt.vpn;

import java.util.List;

import routing.ServerNode;

public final class SuspendStateMachine extends q9.c_2 {
    public ServerNode serverRef;
    public List items;
    public VpnState pendingState;
    public VpnRuntimeHelper pendingSource;
    public VpnFailed currentSlot;
    public Object pendingValue;
    public int position;
    public Object result;
    public int flags;
    public final SyncSession owner;

    public SuspendStateMachine(final SyncSession owner, final q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The result and the top bit of flags are set before probeServer runs again with this object
        // as its third argument.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.probeServer(null, null, this);
    }
}
