/*
 * Default sink held by FlowLogSinkHolder. log discards every event it receives. The four
 * convenience methods pass their arguments, with this sink first, to the AnalyticsTracker helpers
 * of the same name.
 */
package app.kontakt.diagnostics;

import analytics.AnalyticsTracker;

import java.util.Map;

public final class NoopFlowLogSink implements FlowLogSink {

    /**
     * Single shared instance; the class keeps no state, so one object serves every caller.
     */
    public static final NoopFlowLogSink INSTANCE = new NoopFlowLogSink();

    @Override
    public void log(FlowLogEvent event) {
    }

    @Override
    public void logWithContext(String category, String event, String message, Map fields) {
        AnalyticsTracker.logWithContext(this, category, event, message, fields);
    }

    @Override
    public void logWithSnapshot(String category, String event, String message, Map fields, Map snapshot) {
        AnalyticsTracker.logWithSnapshot(this, category, event, message, fields, snapshot);
    }

    @Override
    public void logWithThrowable(String category, String event, String message, Map fields, Map snapshot, Throwable throwable) {
        AnalyticsTracker.logWithThrowable(this, category, event, message, fields, snapshot, throwable);
    }

    @Override
    public void logWithThrowableAndFlag(String category, String event, String message, Map fields, Map snapshot, Throwable throwable, boolean sensitive) {
        AnalyticsTracker.logWithThrowableAndFlag(this, category, event, message, fields, snapshot, throwable, sensitive);
    }
}
