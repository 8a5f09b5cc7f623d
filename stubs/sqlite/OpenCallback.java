package sqlite;

/** Stand-in for the SQLite support library's open-helper callback under a renamed name; the configuration only keeps it. */
public abstract class OpenCallback {
}
