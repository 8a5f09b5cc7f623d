/*
 * Value holder for the exit code of a finished process. It is compared and hashed by that code
 * alone, and toString wraps the code as CoreProcessExit(code=…).
 */
package app.kontakt.core;

import templates.StringTemplates;

public final class CoreProcessExit {
    public final int exitCode;

    public CoreProcessExit(int i10) {
        this.exitCode = i10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreProcessExit)) {
            return false;
        }
        if (this.exitCode != ((CoreProcessExit) obj).exitCode) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the code itself, which stays consistent with equals.
     */
    public final int hashCode() {
        return this.exitCode;
    }

    public final String toString() {
        return StringTemplates.wrapText(this.exitCode, "CoreProcessExit(code=", ")");
    }
}
