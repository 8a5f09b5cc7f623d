package storage;

import android.content.Context;

import java.io.File;

/** Stand-in for a renamed helper holder; here the preparation of a runtime working directory. */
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
}
