package t4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's SQLiteStatement under a renamed name: steps through a query's rows. */
public final class c_2 implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private Cursor cursor;

    public c_2(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQuery(sql, null);
        }
        return cursor;
    }

    /** step(): moves to the next row; false when there is none. */
    public boolean x() {
        return cursor().moveToNext();
    }

    /** getText(column). */
    public String i(int column) {
        return cursor().getString(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    /** Rewinds to before the first row. */
    public void reset() {
        cursor().moveToPosition(-1);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
