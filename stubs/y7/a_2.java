package y7;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the resource painter under its shortened holder name: M names the drawable resource to paint. */
public final class a_2 {
    private a_2() {
    }

    public static StyleValue M(int drawableId, ComposerEngine composer) {
        return new StyleValue("painterResource", drawableId);
    }

    /** Tasks.await: waits for the task and gives its result; a failed task throws its failure wrapped. */
    public static Object s(i8.q_2 task) throws java.util.concurrent.ExecutionException, InterruptedException {
        synchronized (task.a) {
            while (!task.c) {
                task.a.wait();
            }
        }
        if (task.f != null) {
            throw new java.util.concurrent.ExecutionException(task.f);
        }
        return task.e;
    }
}
