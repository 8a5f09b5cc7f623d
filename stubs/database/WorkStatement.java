package database;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for a compiled SQLite statement under a renamed name; hands on to Android's. Indexes start at 1. */
public final class WorkStatement {
    private final SQLiteStatement statement;

    public WorkStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindInt(int index, int value) {
        statement.bindLong(index, value);
    }

    /** Binds a string; this name takes the value before the index. */
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs an UPDATE or DELETE; the number of rows it changed. */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
