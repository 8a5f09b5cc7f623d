/*
 * Value object for an installed engine runtime, made of its name, version, executable file and
 * working directory. Equality compares these four fields. hashCode and toString also add a fixed
 * ABI that is not stored in any field, so every instance reports the same ABI.
 */
package app.kontakt.vpn;

import text.StringTemplates;

import java.io.File;

public final class InstalledRuntimeBinary {
    public final String engineName;
    public final String version;
    public final File executable;
    public final File workingDirectory;

    public InstalledRuntimeBinary(String engineName, String version, File executable, File workingDirectory) {
        this.engineName = engineName;
        this.version = version;
        this.executable = executable;
        this.workingDirectory = workingDirectory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InstalledRuntimeBinary) && this.engineName.equals(((InstalledRuntimeBinary) obj).engineName) && this.version.equals(((InstalledRuntimeBinary) obj).version) && this.executable.equals(((InstalledRuntimeBinary) obj).executable) && this.workingDirectory.equals(((InstalledRuntimeBinary) obj).workingDirectory);
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over engineName, version, the ABI constant, executable
     * and workingDirectory, in that order. The constant is the same for every instance, so it
     * never separates two objects that equals would treat as equal.
     */
    @Override
    public final int hashCode() {
        // 1431565292 is the hash of the fixed abi "arm64-v8a"
        return this.workingDirectory.hashCode() + ((this.executable.hashCode() + ((((this.version.hashCode() + (this.engineName.hashCode() * 31)) * 31) + 1431565292) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // startTemplate fills the builder with the leading pieces up to `executable=`. The two
        // File values are then appended through their own toString.
        StringBuilder m = StringTemplates.startTemplate("InstalledRuntimeBinary(engineName=", this.engineName, ", version=", this.version, ", abi=arm64-v8a, executable=");
        m.append(this.executable);
        m.append(", workingDirectory=");
        m.append(this.workingDirectory);
        m.append(")");
        return m.toString();
    }
}
