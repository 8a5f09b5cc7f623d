package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for a Room support database under a renamed name; hands on to SQLiteDatabase.
 * TABLE_NAMES holds the conflict clauses by algorithm (index 3: OR FAIL).
 */
public class SupportDb {
    public static final String[] TABLE_NAMES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    public final SQLiteDatabase database;

    public SupportDb(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public SupportDbStatement compileStatement(String sql) {
        return new SupportBindingStatement(database.compileStatement(sql));
    }
}
