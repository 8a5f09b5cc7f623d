package completion;

/** Stand-in for the Play tasks library's TaskCompletionSource under a renamed name: complete sets the task's result. */
public class DiagnosticsStatusItem extends tasks.TaskSource {
    public void complete(Object result) {
        setResult(result);
    }
}
