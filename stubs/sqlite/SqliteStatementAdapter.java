package sqlite;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for the database library's statement over a platform program under a renamed name. */
public final class SqliteStatementAdapter implements app.database.SupportStatement {
    private final SQLiteProgram program;

    public SqliteStatementAdapter(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    /**
     * Takes the value before the index, unlike the library's bindDouble(index, value), and
     * reorders them for the platform call.
     */
    @Override
    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}
