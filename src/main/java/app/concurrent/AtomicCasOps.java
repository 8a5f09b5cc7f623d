/*
 * Implements the AtomicHelper write and compare-and-set operations through five reflective field
 * updaters passed in by the caller. putNext and putThread use lazySet, which is an ordered store
 * without a full fence, on Waiter fields. The three cas methods each attempt compareAndSet on a
 * DiagnosticsStatus field and retry while that field still reads as the expected reference.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import futures.AtomicHelper;

public final class AtomicCasOps extends AtomicHelper {

    public final AtomicReferenceFieldUpdater waiterThreadUpdater;

    public final AtomicReferenceFieldUpdater waiterNextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The updaters must target the fields the methods use them on: the thread and next fields on
     * Waiter, and the waiters, listeners and value fields on DiagnosticsStatus. Nothing here
     * checks this.
     */
    public AtomicCasOps(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(Waiter node, Waiter next) {
        // lazySet does not fence at once, so other threads are only sure to see this store after a
        // later volatile write or CAS by the same thread.
        this.waiterNextUpdater.lazySet(node, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(DiagnosticsStatus diagnosticsStatus, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater updater;
        // Returns false only after a read shows a reference other than expect. While the field
        // still matches, the attempt is repeated.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(diagnosticsStatus, expect, update)) {
                return true;
            }
        } while (updater.get(diagnosticsStatus) == expect);
        return false;
    }

    @Override
    public final boolean casValue(DiagnosticsStatus diagnosticsStatus, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(diagnosticsStatus, expect, update)) {
                return true;
            }
        } while (updater.get(diagnosticsStatus) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(DiagnosticsStatus diagnosticsStatus, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(diagnosticsStatus, expect, update)) {
                return true;
            }
        } while (updater.get(diagnosticsStatus) == expect);
        return false;
    }
}
