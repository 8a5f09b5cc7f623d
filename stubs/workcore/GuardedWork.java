package workcore;

import app.kontakt.support.EventInternal;
import app.kontakt.support.TransportContext;
import app.tasks.ScheduleHolder;

/**
 * Stand-in for the log transport scheduler's critical section under a renamed name (kind 2: the
 * decorated event is persisted in the holder's event store for its transport).
 */
public class GuardedWork implements java.util.concurrent.Callable<Object> {
    public final ScheduleHolder holder;
    public final TransportContext transportContext;
    public final EventInternal event;
    public final int kind;

    public GuardedWork(ScheduleHolder holder, TransportContext transportContext, EventInternal event, int kind) {
        this.holder = holder;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object call() {
        holder.primaryStore.persist(transportContext, event);
        return null;
    }
}
