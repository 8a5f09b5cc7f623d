/*
 * Wraps a started Process and, from construction onward, runs a daemon thread named
 * kontakt-core-runtime-drain on a task that holds this object. output() takes a snapshot of buffer
 * while holding lock. terminate destroys the process through SystemHelpers, and waitFor reports
 * its exit.
 */
package app.kontakt.core;

import androidx.lifecycle.t0_2;

import app.kontakt.vpn.SystemHelpers;
import threads.DrainThread;

public final class ProcessDrain {
    public final StringBuilder buffer;
    public final Process process;
    public final Object lock = new Object();

    public ProcessDrain(Process process2) {
        this.process = process2;
        StringBuilder sb2 = new StringBuilder();
        this.buffer = sb2;
        // Daemon thread that drains the process output
        t0_2 drainTask = new t0_2(5, this);
        Thread thread = new DrainThread(drainTask);
        thread.setDaemon(true);
        thread.setName("kontakt-core-runtime-drain");
        thread.start();
    }

    public final void terminate() {
        SystemHelpers.destroyProcess(this.process);
    }

    public final String output() {
        String sb2;
        synchronized (this.lock) {
            sb2 = this.buffer.toString();
        }
        return sb2;
    }

    public final CoreProcessExit waitFor(long timeoutMillis) throws InterruptedException {
        // A timeout of 0 or less only checks whether the process has already exited, without
        // waiting. Otherwise it waits up to timeoutMillis. A null result means the process was
        // still alive.
        return (timeoutMillis <= 0 ? !this.process.isAlive() : SystemHelpers.waitForExit(this.process, timeoutMillis)) ? new CoreProcessExit(this.process.exitValue()) : null;
    }
}
