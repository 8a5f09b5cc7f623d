package app.concurrent;

import futures.AtomicHelper;

/**
 * Stand-in for the futures library's resolvable future under a renamed name: the value, listener
 * and waiter slots that the compare-and-set helpers update.
 */
public class DiagnosticsStatus {
    public static final AtomicHelper atomicHelper = new SynchronizedCasOps();

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
