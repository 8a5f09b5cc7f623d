/*
 * Implements the same AtomicHelper operations with plain field access, guarding each
 * compare-and-set with a lock on the DiagnosticsStatus instance. putNext and putThread write the
 * Waiter fields directly without locking. Each cas method compares by reference identity and
 * replaces the field only on a match, so when two callers race on one instance with the same
 * expect, only one of them gets true.
 */
package app.concurrent;

import futures.AtomicHelper;

public final class SynchronizedCasOps extends AtomicHelper {
    @Override
    public final void putNext(Waiter node, Waiter next) {
        node.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(DiagnosticsStatus diagnosticsStatus, Listener expect, Listener update) {
        synchronized (diagnosticsStatus) {
            try {
                // The check uses identity, not equals, so an equal but distinct object counts as a
                // mismatch and leaves the field unchanged.
                if (diagnosticsStatus.listeners != expect) {
                    return false;
                }
                diagnosticsStatus.listeners = update;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final boolean casValue(DiagnosticsStatus diagnosticsStatus, Object expect, Object update) {
        synchronized (diagnosticsStatus) {
            try {
                if (diagnosticsStatus.value != expect) {
                    return false;
                }
                diagnosticsStatus.value = update;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final boolean casWaiters(DiagnosticsStatus diagnosticsStatus, Waiter expect, Waiter update) {
        synchronized (diagnosticsStatus) {
            try {
                if (diagnosticsStatus.waiters != expect) {
                    return false;
                }
                diagnosticsStatus.waiters = update;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
