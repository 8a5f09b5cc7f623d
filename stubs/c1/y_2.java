package c1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a snapshot state observer's apply listener under its shortened name: b the change
 * sets waiting to be processed, a the scheduler it hands the processing to; b() whether it is
 * observing.
 */
public class y_2 {
    /** Runs the processing task it is handed. */
    public interface Scheduler {
        void h(Object task);
    }

    public final AtomicReference b = new AtomicReference();
    public final Scheduler a;
    public boolean observing = true;

    public y_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    public boolean b() {
        return observing;
    }
}
