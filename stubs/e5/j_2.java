package e5;

/**
 * Stand-in for androidx.work's Schedulers under its shortened name: b hands the database's
 * unfinished work to each scheduler in the list (the in-memory scheduler runs its own works, so
 * it needs none handed to it).
 */
public final class j_2 {
    private j_2() {
    }

    public static void b(t_2.Configuration configuration, androidx.work.impl.WorkDatabase database, java.util.List schedulers) {
        for (Object scheduler : schedulers) {
            ((java.util.function.Consumer) scheduler).accept(database.w().a.works());
        }
    }
}
