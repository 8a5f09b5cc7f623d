/*
 * Value holder pairing a ProcessDrain with the CoreRuntimeConfigHandle it runs from; equals
 * compares both fields.
 */
package app.kontakt.core;

public final class RunningRuntime {
    public final ProcessDrain process;
    public final CoreRuntimeConfigHandle configHandle;

    public RunningRuntime(ProcessDrain processDrain, CoreRuntimeConfigHandle coreRuntimeConfigHandle) {
        this.process = processDrain;
        this.configHandle = coreRuntimeConfigHandle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningRuntime)) {
            return false;
        }
        RunningRuntime runningRuntime = (RunningRuntime) other;
        return this.process.equals(runningRuntime.process) && this.configHandle.equals(runningRuntime.configHandle);
    }

    @Override
    public final int hashCode() {
        return this.configHandle.file.hashCode() + (this.process.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RunningRuntime(process=" + this.process + ", configHandle=" + this.configHandle + ")";
    }
}
