/*
 * Keeps the loop index, start time and resume point of a suspended SyncSession.runSync call; q
 * stores the result and re-enters runSync with 0 and this object.
 */
package app.kontakt.vpn;

public final class RunSyncContinuation extends q9.c_2 {
    public int index;
    public long startedAt;
    public Object result;
    public int label;
    public final SyncSession owner;

    public RunSyncContinuation(SyncSession owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runSync(0, this);
    }
}
