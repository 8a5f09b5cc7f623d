/*
 * Describes how to run the core executable: arguments for a run and for a check, a working
 * directory and an environment. The constructor validates these values. toRequest turns an
 * argument list into a CoreProcessRequest by putting the absolute path of a config file in place
 * of {config}. equals compares the five fields. hashCode and toString also include three fixed
 * timeouts that are not fields: a startup probe of 750 ms, a check of 10000 ms and a stop of 1500
 * ms.
 */
package app.kontakt.core;

import androidx.lifecycle.x0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.CollectionSizes;
import intrinsics.Equality;
import strings.StringUtils;
import strings.TextKt;
import support.ObjectSupport;

public final class CoreRuntimeCommand {
    public final List checkArguments;
    public final Map environment;
    public final String executable;
    public final List runArguments;
    public final File workingDirectory;

    public CoreRuntimeCommand(String str, List list, List list2, File file, Map map) {
        // Environment is null-checked before anything else. Executable and runArguments are then
        // validated below.
        map.getClass();
        this.executable = str;
        this.runArguments = list;
        this.checkArguments = list2;
        this.workingDirectory = file;
        this.environment = map;
        // A blank executable, such as "" or "  ", is rejected, and the constructor does not
        // complete.
        if (StringUtils.isBlank(str)) {
            x0_2.j("CoreRuntimeCommand.executable must not be blank");
            throw null;
        }
        // runArguments needs at least one element. checkArguments may be empty.
        if (list.isEmpty()) {
            x0_2.j("CoreRuntimeCommand.runArguments must not be empty");
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreRuntimeCommand)) {
            return false;
        }
        CoreRuntimeCommand coreRuntimeCommand = (CoreRuntimeCommand) other;
        return this.executable.equals(coreRuntimeCommand.executable) && this.runArguments.equals(coreRuntimeCommand.runArguments) && this.checkArguments.equals(coreRuntimeCommand.checkArguments) && this.workingDirectory.equals(coreRuntimeCommand.workingDirectory) && Equality.areEqual(this.environment, coreRuntimeCommand.environment);
    }

    /**
     * Folds in the five fields with multiplier 31, then the constants 750, 10000 and 1500. The
     * constants are the same for every instance, so equal commands still hash equal.
     */
    public final int hashCode() {
        int i10 = (int) 1500;
        return ((((((this.workingDirectory.hashCode() + ObjectSupport.listHash(this.checkArguments, ObjectSupport.listHash(this.runArguments, this.executable.hashCode() * 31, 31), 31)) * 31) + this.environment.hashCode()) * 31) + ((int) 750)) * 31 + ((int) 10000)) * 31 + i10;
    }

    public final String toString() {
        String str = this.executable;
        List list = this.runArguments;
        List list2 = this.checkArguments;
        File file = this.workingDirectory;
        Map map = this.environment;
        StringBuilder m10 = new StringBuilder("CoreRuntimeCommand(executable=");
        m10.append(str);
        m10.append(", runArguments=");
        m10.append(list);
        m10.append(", checkArguments=");
        m10.append(list2);
        m10.append(", workingDirectory=");
        m10.append((Object) file);
        m10.append(", environment=");
        m10.append(map);
        m10.append(", startupProbeTimeoutMillis=");
        m10.append((int) 750);
        m10.append(", checkTimeoutMillis=");
        m10.append((int) 10000);
        m10.append(", stopTimeoutMillis=");
        m10.append((int) 1500);
        m10.append(")");
        return m10.toString();
    }

    /**
     * Replaces {config} in each argument with the absolute path of file. For example, ["run",
     * "-c", "{config}"] with /tmp/run.json gives ["run", "-c", "/tmp/run.json"]. The executable,
     * working directory and environment come from this command unchanged.
     */
    public final CoreProcessRequest toRequest(List arguments, File file) {
        // Presized to the argument count, since the result has one entry per argument.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(arguments, 10));
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String absolutePath = file.getAbsolutePath();
            absolutePath.getClass();
            arrayList.add(TextKt.replace(str, "{config}", absolutePath));
        }
        return new CoreProcessRequest(this.executable, arrayList, this.workingDirectory, this.environment);
    }
}
