package l;

/**
 * Stand-in for a work database block under its shortened name, by kind; kind 18 resets the
 * scheduling of the unfinished works of the scheduler it is given and answers how many.
 */
public final class e1_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public e1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object works) {
        int count = 0;
        for (workruntime.WorkScheduler.Work work : ((workruntime.WorkScheduler) works).works()) {
            if (!work.isFinished()) {
                count++;
            }
        }
        return count;
    }
}
