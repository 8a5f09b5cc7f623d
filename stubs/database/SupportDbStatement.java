package database;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for a Room support statement under a renamed name: statement the platform statement. */
public class SupportDbStatement {
    public final SQLiteStatement statement;

    public SupportDbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
