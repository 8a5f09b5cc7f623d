package app.session;

import kotlin.jvm.functions.Function0;

/** The clock the routing key ring reads: the current time in epoch milliseconds. */
public final class RoutingSession implements functions.Action0 {
    public final int kind;

    public RoutingSession(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
