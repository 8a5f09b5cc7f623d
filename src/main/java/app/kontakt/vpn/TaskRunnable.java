/*
 * Adapts a no-argument function object to Runnable by calling its b() method when run. The kind
 * value selects a branch, but every branch makes the same call.
 */
package app.kontakt.vpn;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final y9.a_2 task;

    public TaskRunnable(int i, y9.a_2 function0) {
        this.kind = i;
        this.task = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y9.a_2 function0 = this.task;
        switch (i) {
            case 0:
                // Only kind 0 reads KontaktVpnService.classInitTrigger before the call, and the
                // value read is discarded.
                int i2 = KontaktVpnService.classInitTrigger;
                function0.b();
                return;
            case 1:
                function0.b();
                return;
            case 2:
                function0.b();
                return;
            case 3:
                function0.b();
                return;
            default:
                function0.b();
                return;
        }
    }
}
