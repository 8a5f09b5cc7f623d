package app.kontakt.support;

import java.util.Map;

/** Stand-in for the log transport library's EventInternal builder under a renamed name: the fields of an event. */
public final class DiagnosticsStatus {
    public String transportName;
    public Integer code;
    public OnboardingStep encodedPayload;
    public long eventMillis;
    public long uptimeMillis;
    public Map autoMetadata;
}
