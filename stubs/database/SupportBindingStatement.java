package database;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for a Room support statement's binding side under a renamed name; hands on to SQLiteStatement. */
public class SupportBindingStatement extends SupportDbStatement {
    public final SQLiteStatement sqlStatement;

    public SupportBindingStatement(SQLiteStatement statement) {
        super(statement);
        this.sqlStatement = statement;
    }

    public void bindNull(int index) {
        sqlStatement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        sqlStatement.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        sqlStatement.bindDouble(index, value);
    }
}
