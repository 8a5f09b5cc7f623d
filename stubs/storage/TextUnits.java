package storage;

import android.content.Context;

import java.io.File;

/** Stand-in for a renamed helper holder: the preparation of a runtime working directory, and WorkManager's database helpers. */
public final class TextUnits {
    private TextUnits() {
    }

    /** Keeps the directory private to the app: readable, writable and searchable by the owner only. */
    public static void prepareDirectory(Context context, File directory) {
        directory.setReadable(false, false);
        directory.setReadable(true, true);
        directory.setWritable(false, false);
        directory.setWritable(true, true);
        directory.setExecutable(false, false);
        directory.setExecutable(true, true);
    }

    /** The rows changed by the last INSERT, UPDATE or DELETE on the database. */
    public static int countChanges(database.WorkDatabase database) {
        try (android.database.Cursor cursor = database.sqlite.rawQuery("SELECT changes()", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** A work output as the text stored in its column: its values as a JSON object. */
    public static String serializeOutput(work.WorkOutput output) {
        return new org.json.JSONObject(output.values).toString();
    }
}
