package androidx.work;

import android.content.Context;

/**
 * Stand-in for androidx.work.ListenableWorker: a unit of work built from its context and
 * parameters. startWork runs it to its result on the caller's thread (the library's future is not
 * rebuilt).
 */
public abstract class ListenableWorker {
    public final Context mAppContext;
    public final WorkerParameters mWorkerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.mAppContext = appContext;
        this.mWorkerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public final work.InputData getInputData() {
        return mWorkerParams.mInputData;
    }

    public final int getRunAttemptCount() {
        return mWorkerParams.mRunAttemptCount;
    }

    public abstract Result startWork();

    /** What a run came to: success, retry later (with backoff) or failure for good. */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Result && kind(other) == kind(this);
        }

        @Override
        public int hashCode() {
            return kind(this).hashCode();
        }

        private static Class<?> kind(Object result) {
            Class<?> type = result.getClass();
            while (type.getSuperclass() != Result.class) type = type.getSuperclass();
            return type;
        }

        public static class Success extends Result {
            @Override
            public String toString() {
                return "Success";
            }
        }

        public static final class Retry extends Result {
            @Override
            public String toString() {
                return "Retry";
            }
        }

        public static final class Failure extends Result {
            @Override
            public String toString() {
                return "Failure";
            }
        }
    }
}
