package tasks;

/** Stand-in for the Play tasks library's TaskCompletionSource: the task it completes. */
public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.i(result);
    }

    public void setException(Exception exception) {
        task.l(exception);
    }
}
