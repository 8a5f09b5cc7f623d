package workruntime;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import work.WorkState;
import workrequest.SingleRunRequest;

/**
 * Stand-in for androidx.work.WorkManager under a renamed name, one per process (the instance is
 * {@link e5.t_2}; {@code e5.WorkScheduler} is the same class under another name). It keeps every
 * enqueued work with its unique name, tags and when it is due; nothing runs by itself: the host
 * (a test standing in for the system's job scheduler) calls {@link #runDueWork} with a time, and
 * each work due by then runs once through its worker. A later request under a unique name
 * replaces the unfinished work of that name; a periodic work is due again one interval after each
 * run; a retry is due again after an exponential backoff from 30 seconds.
 */
public abstract class WorkScheduler {
    public static final long BACKOFF_MILLIS = 30_000L;

    /** One enqueued work and where it stands. */
    public static final class Work {
        public final d5.WorkRequest request;
        public final String uniqueName;
        public volatile WorkState state = WorkState.ENQUEUED;
        public long dueAtMillis;
        public int runAttemptCount;
        public ListenableWorker.Result lastResult;

        Work(d5.WorkRequest request, String uniqueName, long dueAtMillis) {
            this.request = request;
            this.uniqueName = uniqueName;
            this.dueAtMillis = dueAtMillis;
        }

        public UUID id() {
            return request.id;
        }

        public boolean isFinished() {
            return state == WorkState.SUCCEEDED || state == WorkState.FAILED || state == WorkState.CANCELLED;
        }
    }

    private final List<Work> works = new ArrayList<>();
    private Context context;

    public static WorkScheduler getInstance(Context context) {
        return e5.t_2.c(context);
    }

    protected boolean isAttachedTo(Context context) {
        return this.context == null || this.context == context.getApplicationContext();
    }

    protected void attach(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /** enqueueUniqueWork with the REPLACE policy. */
    public void enqueueUniqueWork(String uniqueName, SingleRunRequest request) {
        enqueue(uniqueName, request);
    }

    /** enqueueUniquePeriodicWork: the request replaces the periodic work of that name. */
    public void enqueueUniquePeriodicWork(String uniqueName, d5.f0_2 request) {
        enqueue(uniqueName, request);
    }

    public synchronized Work enqueue(String uniqueName, d5.WorkRequest request) {
        if (uniqueName != null) {
            for (Work work : works) {
                if (uniqueName.equals(work.uniqueName) && !work.isFinished()) {
                    work.state = WorkState.CANCELLED;
                }
            }
        }
        Work work = new Work(request, uniqueName, System.currentTimeMillis() + request.spec.initialDelay);
        works.add(work);
        return work;
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Work work : works) {
            if (work.request.tags.contains(tag) && !work.isFinished()) {
                work.state = WorkState.CANCELLED;
            }
        }
    }

    /** Every work enqueued so far, oldest first, finished ones included. */
    public synchronized List<Work> works() {
        return new ArrayList<>(works);
    }

    /** The works not finished yet that carry the tag. */
    public synchronized List<Work> pendingByTag(String tag) {
        List<Work> found = new ArrayList<>();
        for (Work work : works) {
            if (!work.isFinished() && work.request.tags.contains(tag)) found.add(work);
        }
        return found;
    }

    /** The unfinished work under the unique name, or null. */
    public synchronized Work pendingByName(String uniqueName) {
        for (Work work : works) {
            if (!work.isFinished() && uniqueName.equals(work.uniqueName)) return work;
        }
        return null;
    }

    /**
     * Runs each enqueued work that is due by the time given, oldest first, and returns how many
     * ran. Work that a worker enqueues while this runs waits for the next call.
     */
    public int runDueWork(long nowMillis) {
        List<Work> due = new ArrayList<>();
        synchronized (this) {
            for (Work work : works) {
                if (work.state == WorkState.ENQUEUED && work.dueAtMillis <= nowMillis) due.add(work);
            }
        }
        for (Work work : due) {
            run(work, nowMillis);
        }
        return due.size();
    }

    /** Runs one work now, as its due time would. */
    public void run(Work work, long nowMillis) {
        work.state = WorkState.RUNNING;
        ListenableWorker.Result result;
        try {
            ListenableWorker worker = (ListenableWorker) work.request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(work.id(), work.request.spec.inputData(), work.request.tags, work.runAttemptCount));
            result = worker.startWork();
        } catch (ReflectiveOperationException | RuntimeException e) {
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            work.lastResult = result;
            if (work.state == WorkState.CANCELLED) return;
            if (result instanceof ListenableWorker.Result.Retry) {
                work.runAttemptCount++;
                work.dueAtMillis = nowMillis + (BACKOFF_MILLIS << Math.min(work.runAttemptCount - 1, 10));
                work.state = WorkState.ENQUEUED;
            } else if (work.request.spec.isPeriodic()) {
                work.runAttemptCount = 0;
                work.dueAtMillis = nowMillis + work.request.spec.h;
                work.state = WorkState.ENQUEUED;
            } else {
                work.state = result instanceof ListenableWorker.Result.Success ? WorkState.SUCCEEDED : WorkState.FAILED;
            }
        }
    }
}
