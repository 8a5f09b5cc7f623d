package sql;

/** Stand-in for Room's SQLite driver under a renamed name: opens a connection by file name. */
public interface ConnectionFactory {
    Connection open(String name);
}
