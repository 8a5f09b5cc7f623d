/*
 * Process-wide sink slot that starts as the no-op sink. Being volatile, a reassignment is visible
 * across threads.
 */
package app.kontakt.diagnostics;

public abstract class FlowLogSinkHolder {

    public static volatile FlowLogSink current = NoopFlowLogSink.INSTANCE;
}
