package workops;

/** Stand-in for a work database operation under a renamed name: runs on the database with its request. */
public interface WorkAction {
    void run(database.WorkDatabase database, Object request);
}
