package o7;

import java.util.concurrent.Executor;

/** Stand-in for the messaging library's direct executor under a renamed name. */
public final class h_2 {
    public static final Executor f = Runnable::run;

    private h_2() {
    }
}
