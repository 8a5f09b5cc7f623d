package sql;

/** Stand-in for Room's SQLite connection under a renamed name. */
public interface Connection {
}
