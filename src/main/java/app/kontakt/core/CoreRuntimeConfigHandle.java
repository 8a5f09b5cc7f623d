/*
 * Wraps a config file, with equality on its path. deleteFile removes the file only if it exists
 * and ignores whether the deletion succeeded.
 */
package app.kontakt.core;

import java.io.File;

public final class CoreRuntimeConfigHandle {
    public final File file;

    public CoreRuntimeConfigHandle(File file) {
        this.file = file;
    }

    /**
     * Calling this again after the file is gone does nothing.
     */
    public final void deleteFile() {
        if (this.file.exists())
            this.file.delete();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CoreRuntimeConfigHandle) && this.file.equals(((CoreRuntimeConfigHandle) other).file);
        }
        return true;
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "CoreRuntimeConfigHandle(file=" + this.file + ")";
    }
}
