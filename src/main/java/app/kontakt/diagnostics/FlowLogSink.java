/*
 * Receiving side of flow logging. Four convenience methods take a category, event, message and
 * maps, some also a throwable and a flag, and log takes a ready-built FlowLogEvent.
 */
package app.kontakt.diagnostics;

import java.util.Map;

public interface FlowLogSink {

    void logWithThrowable(String category, String event, String message,
                          Map fields, Map snapshot,
                          Throwable throwable);

    void logWithThrowableAndFlag(String category, String event, String message,
                                 Map fields, Map snapshot,
                                 Throwable throwable, boolean sensitive);

    void logWithContext(String category, String event, String message, Map fields);

    void logWithSnapshot(String category, String event, String message,
                         Map fields, Map snapshot);

    void log(FlowLogEvent event);
}
