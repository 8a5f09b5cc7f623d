/*
 * Aggregates one error event into seventeen final fields. These are identity and timing strings, a
 * severity, the classification strings source, category, code, message and fingerprint, platform
 * and app and device identifiers, the device, runtime and exception contexts, a breadcrumb list,
 * and maps for tags and context. Redactor.sanitize builds a masked copy field by field, and
 * QueuedAppError wraps one with retry bookkeeping. equals and hashCode cover all seventeen fields,
 * so two reports that differ only in eventId are distinct.
 */
package app.error;

import d5.c0_2;

import java.util.List;
import java.util.Map;

import z9.j_2;

public final class AppErrorReport {
    public final String applicationId;
    public final List breadcrumbs;
    public final String category;
    public final String code;
    public final Map context;
    public final String deviceId;
    public final AppErrorDeviceContext device;
    public final String eventId;
    public final AppErrorExceptionContext exception;
    public final String fingerprint;
    public final String message;
    public final String occurredAtIso;
    public final String platform;
    public final AppErrorRuntimeContext runtime;
    public final AppErrorSeverity severity;
    public final String source;
    public final Map tags;

    /**
     * Arguments are stored as given, and the list and maps are kept by reference, so later changes
     * the caller makes to them show through this report.
     */
    public AppErrorReport(String eventId, String occurredAtIso, AppErrorSeverity severity, String source, String category, String code, String message, String fingerprint, String platform, String applicationId, String deviceId, AppErrorDeviceContext device, AppErrorRuntimeContext runtime, AppErrorExceptionContext exception, List breadcrumbs, Map tags, Map context) {
        this.eventId = eventId;
        this.occurredAtIso = occurredAtIso;
        this.severity = severity;
        this.source = source;
        this.category = category;
        this.code = code;
        this.message = message;
        this.fingerprint = fingerprint;
        this.platform = platform;
        this.applicationId = applicationId;
        this.deviceId = deviceId;
        this.device = device;
        this.runtime = runtime;
        this.exception = exception;
        this.breadcrumbs = breadcrumbs;
        this.tags = tags;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorReport)) {
            return false;
        }
        AppErrorReport appErrorReport = (AppErrorReport) obj;
        // eventId, occurredAtIso, platform, applicationId, device, runtime and exception are
        // compared by calling equals on this report's values, so those must be non-null. severity
        // uses ==, which is exact for enum constants. The rest go through j_2.a.
        return this.eventId.equals(appErrorReport.eventId) && this.occurredAtIso.equals(appErrorReport.occurredAtIso) && this.severity == appErrorReport.severity && j_2.a(this.source, appErrorReport.source) && j_2.a(this.category, appErrorReport.category) && j_2.a(this.code, appErrorReport.code) && j_2.a(this.message, appErrorReport.message) && j_2.a(this.fingerprint, appErrorReport.fingerprint) && this.platform.equals(appErrorReport.platform) && this.applicationId.equals(appErrorReport.applicationId) && j_2.a(this.deviceId, appErrorReport.deviceId) && this.device.equals(appErrorReport.device) && this.runtime.equals(appErrorReport.runtime) && this.exception.equals(appErrorReport.exception) && j_2.a(this.breadcrumbs, appErrorReport.breadcrumbs) && j_2.a(this.tags, appErrorReport.tags) && j_2.a(this.context, appErrorReport.context);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences eventId, severity, device, runtime, exception, breadcrumbs, tags
        // and context, so a report with any of these null throws a NullPointerException here;
        // message, fingerprint and deviceId add 0 when null.
        int hash = c0_2.u(this.eventId.hashCode() * 31, 31, this.occurredAtIso);
        int hash2 = c0_2.u(c0_2.u(c0_2.u((this.severity.hashCode() + hash) * 31, 31, this.source), 31, this.category), 31, this.code);
        String message = this.message;
        int hash3 = (hash2 + (message == null ? 0 : message.hashCode())) * 31;
        String fingerprint = this.fingerprint;
        int hash4 = c0_2.u(c0_2.u((hash3 + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31, 31, this.platform), 31, this.applicationId);
        String deviceId = this.deviceId;
        // The last six fields are folded in the order device, runtime, exception, breadcrumbs,
        // tags, context, each by adding its hash after multiplying by 31, so the result depends on
        // the nested contexts' own hashCode methods.
        return this.context.hashCode() + ((this.tags.hashCode() + ((this.breadcrumbs.hashCode() + ((this.exception.hashCode() + ((this.runtime.hashCode() + ((this.device.hashCode() + ((hash4 + (deviceId != null ? deviceId.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Nested contexts, breadcrumbs and maps print through their own toString, so the result
        // contains every string the report holds.
        StringBuilder sb = new StringBuilder("AppErrorReport(eventId=");
        sb.append(this.eventId);
        sb.append(", occurredAtIso=");
        sb.append(this.occurredAtIso);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", applicationId=");
        sb.append(this.applicationId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", breadcrumbs=");
        sb.append(this.breadcrumbs);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(")");
        return sb.toString();
    }
}
