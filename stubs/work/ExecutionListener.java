package work;

/** Stand-in for androidx.work's ExecutionListener under a renamed name: told when a work ends and whether it needs rescheduling. */
public interface ExecutionListener {
    void onExecuted(workspec.ConnectionProfile id, boolean needsReschedule);
}
