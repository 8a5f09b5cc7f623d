/*
 * Immutable settings for opening a database: the context, the database name, the open callback and
 * the no-backup and reset flags, all fixed at construction.
 */
package app.database;

import android.content.Context;

public final class DatabaseConfiguration {
    public final sqlite.OpenCallback callback;
    public final Context context;
    public final boolean useNoBackup;
    public final boolean allowReset;
    public final String databaseName;

    public DatabaseConfiguration(Context context, String databaseName, sqlite.OpenCallback callback, boolean useNoBackup, boolean allowReset) {
        // The getClass calls make a null context or callback throw NullPointerException before any
        // field is set; databaseName is not checked.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowReset = allowReset;
    }
}
