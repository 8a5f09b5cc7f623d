package connection;

/** Stand-in for the SQLite support library's writable database under a renamed name. */
public interface DatabaseConnection {
}
