package androidx.work.impl;

/** Stand-in for androidx.work's work database: the scheduler's own list of works (w() is its work-spec access, a the works' holder). */
public class WorkDatabase {
    public static final class Dao {
        public final workruntime.WorkScheduler a;

        Dao(workruntime.WorkScheduler works) {
            this.a = works;
        }
    }

    private final Dao dao;

    public WorkDatabase(workruntime.WorkScheduler works) {
        this.dao = new Dao(works);
    }

    public Dao w() {
        return dao;
    }

    /** runInTransaction: runs the block and gives its result. */
    public Object n(java.util.concurrent.Callable block) {
        try {
            return block.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
