/*
 * Builds one shared ProbeWorker at class load; its delegate is registered only when
 * Capabilities.isSupported() is true and is left null otherwise.
 */
package app.text;

import app.policy.ProbeWorker;

import z3.Capabilities;

public final class DefaultTextCache {
    public static final ProbeWorker defaultCache;

    static {
        ProbeWorker probeWorker = new ProbeWorker(23, false);
        probeWorker.delegate = Capabilities.isSupported() ? probeWorker.register() : null;
        defaultCache = probeWorker;
    }
}
