package tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Play tasks library's TaskExecutors: MAIN_THREAD posts to the main looper. */
public final class TaskExecutors {
    public static final support.Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
