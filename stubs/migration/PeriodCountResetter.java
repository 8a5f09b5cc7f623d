package migration;

/** Stand-in for a Room migration of androidx.work's database under a renamed name: it runs on the database. */
public interface PeriodCountResetter {
    void resetPeriodCount(database.SupportDb db);
}
