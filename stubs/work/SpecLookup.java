package work;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the processor's work spec lookup (a transaction block) under a renamed name: the
 * work spec of the id (an app.dispatch2.o_2, or null when the scheduler has no such work), with the
 * work's tags added to the list given.
 */
public class SpecLookup implements Callable<Object> {
    public final DeliveryStatus processor;
    public final List tags;
    public final String workSpecId;
    public final int kind;

    public SpecLookup(DeliveryStatus processor, List tags, String workSpecId, int kind) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        for (workruntime.WorkScheduler.Work work : processor.workDatabase.w().a.works()) {
            if (work.id().toString().equals(workSpecId)) {
                tags.addAll(work.request.tags);
                return new app.dispatch2.o_2(workSpecId, work.state, work.request.workerClass.getName(), 0);
            }
        }
        return null;
    }
}
