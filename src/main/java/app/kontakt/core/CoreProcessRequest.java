/*
 * Immutable description of one process launch: executable, argument list, working directory and
 * environment map. Equality covers all four fields. CoreRuntimeCommand.toRequest builds it, after
 * it has substituted the config path into each argument.
 */
package app.kontakt.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import intrinsics.Equality;

public final class CoreProcessRequest {
    public final File workingDirectory;
    /**
     * Stores the list it was given, not a copy, so changes made to that list later show up in this
     * request and in its equals and hashCode.
     */
    public final ArrayList arguments;
    public final String executable;
    public final Map environment;

    public CoreProcessRequest(String str, ArrayList arrayList, File file, Map map) {
        // Only the environment map is null-checked here. The other fields are used as given.
        map.getClass();
        this.executable = str;
        this.arguments = arrayList;
        this.workingDirectory = file;
        this.environment = map;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CoreProcessRequest) && this.executable.equals(((CoreProcessRequest) other).executable) && this.arguments.equals(((CoreProcessRequest) other).arguments) && this.workingDirectory.equals(((CoreProcessRequest) other).workingDirectory) && Equality.areEqual(this.environment, ((CoreProcessRequest) other).environment);
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four fields in equals order with multiplier 31. Executable is the innermost
        // term and environment the last added, so equal requests hash equal.
        return this.environment.hashCode() + ((this.workingDirectory.hashCode() + ((this.arguments.hashCode() + (this.executable.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        String str = this.executable;
        ArrayList arrayList = this.arguments;
        File file = this.workingDirectory;
        Map map = this.environment;
        StringBuilder sb2 = new StringBuilder("CoreProcessRequest(executable=");
        sb2.append(str);
        sb2.append(", arguments=");
        sb2.append(arrayList);
        sb2.append(", workingDirectory=");
        sb2.append(file);
        sb2.append(", environment=");
        sb2.append(map);
        sb2.append(")");
        return sb2.toString();
    }
}
