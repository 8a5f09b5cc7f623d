package connection;

/**
 * Stand-in for the SQLite support library's writable database under a renamed name, and for the
 * connection Room wraps around one (the two share this name): database is the wrapped one.
 */
public class DatabaseConnection implements sql.Connection {
    public final DatabaseConnection database;

    public DatabaseConnection(DatabaseConnection database) {
        this.database = database;
    }
}
