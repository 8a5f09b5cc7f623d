/*
 * Value holder pairing a ProcessDrain with its config File; equality and hashing cover both
 * fields.
 */
package app.kontakt.core;

import java.io.File;

public final class RunningNaiveProxy {
    public final ProcessDrain process;
    public final File configFile;

    public RunningNaiveProxy(ProcessDrain processDrain, File file) {
        this.process = processDrain;
        this.configFile = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningNaiveProxy)) {
            return false;
        }
        RunningNaiveProxy runningNaiveProxy = (RunningNaiveProxy) other;
        return this.process.equals(runningNaiveProxy.process) && this.configFile.equals(runningNaiveProxy.configFile);
    }

    @Override
    public final int hashCode() {
        return this.configFile.hashCode() + (this.process.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RunningNaiveProxy(process=" + this.process + ", configFile=" + this.configFile + ")";
    }
}
