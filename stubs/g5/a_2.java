package g5;

import android.app.job.JobScheduler;
import android.content.Context;

/** Stand-in for androidx.work's job scheduler access under a shortened name: a is the app's job scheduler. */
public final class a_2 {
    private a_2() {
    }

    public static JobScheduler a(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
