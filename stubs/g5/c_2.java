package g5;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.work's system job scheduler helpers under a shortened name: i its log tag, f the app's pending jobs, b cancels one. */
public final class c_2 {
    public static final String i = "SystemJobScheduler";

    private c_2() {
    }

    public static ArrayList f(Context context, JobScheduler scheduler) {
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        return jobs == null ? null : new ArrayList<>(jobs);
    }

    public static void b(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
