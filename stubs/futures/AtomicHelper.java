package futures;

import app.concurrent.DiagnosticsStatus;
import app.concurrent.Listener;
import app.concurrent.Waiter;

/** Stand-in for the futures library's AtomicHelper under a renamed name: the compare-and-set operations of a future. */
public abstract class AtomicHelper {
    public abstract void putNext(Waiter node, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract boolean casListeners(DiagnosticsStatus future, Listener expect, Listener update);

    public abstract boolean casValue(DiagnosticsStatus future, Object expect, Object update);

    public abstract boolean casWaiters(DiagnosticsStatus future, Waiter expect, Waiter update);
}
