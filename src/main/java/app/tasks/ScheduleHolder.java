/*
 * Holds, in final fields, the executor, backend, a1_2 instance and two Store references passed to
 * the constructor, plus one class-wide Logger.
 */
package app.tasks;

import androidx.lifecycle.a1_2;

import scheduler.SchedulerTask;

import backend.Backend;

import store.Store;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ScheduleHolder {
    /**
     * The logger takes SchedulerTask's name rather than this class's, so its records appear under
     * SchedulerTask.
     */
    public static final Logger LOG = Logger.getLogger(SchedulerTask.class.getName());
    public final Backend backend;
    public final Executor executor;
    public final a1_2 lifecycle;
    public final Store primaryStore;
    public final Store secondaryStore;

    public ScheduleHolder(Executor executor, Backend backend, a1_2 taskDispatcher, Store store, Store store2) {
        this.executor = executor;
        this.backend = backend;
        this.lifecycle = taskDispatcher;
        this.primaryStore = store;
        this.secondaryStore = store2;
    }
}
