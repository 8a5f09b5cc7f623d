package a9;

/**
 * Stand-in for the messaging library's retry continuation under a renamed name: after a failed
 * request through the instance-id service it hands the original task on unchanged.
 */
public final class d_2 implements i8.a_2 {
    public final int kind;
    public final Object rpc;
    public final Object data;

    public d_2(int kind, Object rpc, Object data) {
        this.kind = kind;
        this.rpc = rpc;
        this.data = data;
    }

    @Override
    public Object e(i8.q_2 task) {
        return task;
    }

    /** The framework database at the path (":memory:" is an in-memory one). */
    public android.database.sqlite.SQLiteDatabase c(String path) {
        return ":memory:".equals(path) ? android.database.sqlite.SQLiteDatabase.create(null) : android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
