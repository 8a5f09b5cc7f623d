package database;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for WorkManager's Room database under a renamed name; hands on to an Android SQLite database. */
public class WorkDatabase {
    public final SQLiteDatabase sqlite;

    public WorkDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public WorkStatement compileStatement(String sql) {
        return new WorkStatement(sqlite.compileStatement(sql));
    }
}
