package v4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the framework SQLite open helper under a shortened name: a database with no schema of its own (the callback makes it). */
public class f_2 extends SQLiteOpenHelper {
    public final Object dbRef;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, Object dbRef, Object callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
