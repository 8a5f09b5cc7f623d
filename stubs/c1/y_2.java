package c1;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a snapshot state observer under its shortened name: b the change sets waiting to be
 * processed, a the scheduler it hands the processing to, f its maps of observed scopes (x_2), g
 * their lock, c whether notifications are being sent; b() (drainChanges) takes the waiting changes
 * and marks the scopes that read them, and tells whether any was, while it is observing.
 */
public class y_2 {
    /** Runs the processing task it is handed. */
    public interface Scheduler {
        void h(Object task);
    }

    public final AtomicReference b = new AtomicReference();
    public final Scheduler a;
    public boolean observing = true;
    public final Object g = new Object();
    public boolean c;
    public final p0.b_2 f = new p0.b_2(new Object[16]);

    public y_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    public boolean b() {
        Object changes = b.getAndSet(null);
        if (changes == null || !observing) {
            return false;
        }
        java.util.List<java.util.Collection> sets = new java.util.ArrayList<>();
        if (changes instanceof java.util.Set) {
            sets.add((java.util.Collection) changes);
        } else {
            for (Object set : (java.util.List) changes) {
                sets.add((java.util.Collection) set);
            }
        }
        boolean any = false;
        synchronized (g) {
            for (int index = 0; index < f.f; index++) {
                for (java.util.Collection set : sets) {
                    any |= ((x_2) f.d[index]).recordInvalidation(set);
                }
            }
        }
        return any;
    }
}
