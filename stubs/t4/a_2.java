package t4;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's SQLiteConnection under a renamed name, over a platform database. */
public final class a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** prepare(sql): a statement to step through. */
    public c_2 C(String sql) {
        return new c_2(database, sql);
    }
}
