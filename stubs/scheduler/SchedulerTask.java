package scheduler;

/** Stand-in for the log transport library's default scheduler under a renamed name; its name tags the schedule logger. */
public class SchedulerTask {
}
