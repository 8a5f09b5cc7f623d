package app.kontakt.support3;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's launchOperation under a renamed name: runs the block on the executor under the tracer's operation. */
public final class Operations {
    private Operations() {
    }

    public static d5.j_2 launch(d5.j_2 tracer, String name, Executor executor, y9.a_2 block) {
        executor.execute(block::b);
        return tracer;
    }
}
