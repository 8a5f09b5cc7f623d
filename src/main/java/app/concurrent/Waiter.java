/*
 * A node in a linked chain of waiting threads. The no-arg constructor records the creating thread
 * through the shared helper.
 */
package app.concurrent;

public final class Waiter {

    // Sentinel instance that records no thread.
    public static final Waiter TOMBSTONE = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    public Waiter() {
        DiagnosticsStatus.atomicHelper.putThread(this, Thread.currentThread());
    }

    /**
     * Leaves thread and next null. The int argument is ignored.
     */
    public Waiter(int unused) {
    }
}
