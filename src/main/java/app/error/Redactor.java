/*
 * Masks sensitive text in error reports. redactSecrets runs each entry of SECRET_PATTERNS over a
 * string in list order and replaces matches with "<redacted:secret>". redactFields copies a string
 * map, blanking values whose keys match SENSITIVE_FIELD_NAMES and passing the rest through
 * redactSecrets. sanitize applies both across a whole AppErrorReport. Both lists are static and
 * filled once when the class loads.
 */
package app.error;

import a.a_2;

import ha.l_2;
import ha.m_2;
import ha.t_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k9.x_2;

public final class Redactor {
    public static final List SECRET_PATTERNS;
    public static final List SENSITIVE_FIELD_NAMES;

    static {
        SENSITIVE_FIELD_NAMES = a_2.G(new String[]{"authorization", "cookie", "session_token", "link_token", "project_key", "projectkey", "raw_uri", "rawuri", "subscription_token", "subscriptiontoken", "password", "private_key", "email", "phone"});
        // The five patterns match, in order: tokens prefixed pkp_, mds_ or mdl_ with at least
        // eight more characters; URIs with proxy or VPN protocol schemes; Bearer tokens of eight
        // or more characters; email addresses, case-insensitively; and phone-like runs of at least
        // ten digits, spaces, parentheses, dots or dashes that start and end with a digit and do
        // not sit inside a longer digit run.
        SECRET_PATTERNS = a_2.G(new l_2[]{new l_2("\\b(?:pkp|mds|mdl)_[A-Za-z0-9._~+/\\-=]{8,}\\b"), new l_2("(?i)\\b(?:http2|naive|vmess|vless|trojan|ss|shadowsocks|hysteria2?|tuic|wireguard|amneziawg)://[^\\s\"'<>]+"), new l_2("(?i)\\bBearer\\s+[A-Za-z0-9._~+/\\-=]{8,}\\b"), new l_2("(?i)\\b[A-Z0-9._%+\\-]+@[A-Z0-9.\\-]+\\.[A-Z]{2,}\\b"), new l_2("(?<!\\d)\\+?\\d[\\d\\s().-]{8,}\\d(?!\\d)")});
    }

    public static LinkedHashMap redactFields(Map map) {
        LinkedHashMap redacted = new LinkedHashMap(x_2.T(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            // Keys and values are cast to String, so a map holding other types fails with a
            // ClassCastException.
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            boolean sensitive = false;
            Iterator names = SENSITIVE_FIELD_NAMES.iterator();
            // Field names are compared in lower case, with '-' treated as '_'
            while (true) {
                if (!names.hasNext()) {
                    break;
                }
                String normalizedName = t_2.g0(name.toLowerCase(Locale.ROOT), "-", "_");
                String fieldName = (String) names.next();
                if (m_2.k0(normalizedName, fieldName, false)) {
                    sensitive = true;
                    break;
                }
            }
            if (sensitive) {
                value = "<redacted:field>";
            } else {
                value = redactSecrets(value);
            }
            // The original key object is reused, and the LinkedHashMap keeps the input's iteration
            // order.
            redacted.put(key, value);
        }
        return redacted;
    }

    public static String redactSecrets(String str) {
        String redacted = str;
        Iterator it = SECRET_PATTERNS.iterator();
        while (it.hasNext()) {
            // Each pattern sees the previous one's output. For example, "Bearer abcdefgh12" passes
            // the first two patterns untouched, then the Bearer pattern turns it into
            // "<redacted:secret>".
            redacted = ((l_2) it.next()).d.matcher(redacted).replaceAll("<redacted:secret>");
        }
        return redacted;
    }

    /**
     * The report with its free text and string maps masked: message, fingerprint, the exception's
     * message and stack trace and each breadcrumb through redactSecrets, tags, context, runtime
     * details and breadcrumb data through redactFields.
     */
    public AppErrorReport sanitize(AppErrorReport report) {
        // runtime and exception are read without null checks, so the report must carry both.
        // Identity fields, device, and breadcrumb timestamps and categories are copied unchanged.
        AppErrorRuntimeContext runtime = report.runtime;
        AppErrorExceptionContext exception = report.exception;
        java.util.ArrayList breadcrumbs = new java.util.ArrayList();
        for (Object item : report.breadcrumbs) {
            AppErrorBreadcrumb crumb = (AppErrorBreadcrumb) item;
            breadcrumbs.add(new AppErrorBreadcrumb(crumb.timestampIso, crumb.category, redactSecrets(crumb.message), redactFields(crumb.data)));
        }
        return new AppErrorReport(report.eventId, report.occurredAtIso, report.severity, report.source, report.category, report.code,
                report.message == null ? null : redactSecrets(report.message),
                report.fingerprint == null ? null : redactSecrets(report.fingerprint),
                report.platform, report.applicationId, report.deviceId, report.device,
                new AppErrorRuntimeContext(runtime.vpnRuntime, runtime.activeProtocol, runtime.allocationId, runtime.allocationVersion,
                        runtime.nodeFingerprint, runtime.routeMode, runtime.networkMode, redactFields(runtime.details)),
                new AppErrorExceptionContext(exception.type, exception.message == null ? null : redactSecrets(exception.message),
                        exception.stackTrace == null ? null : redactSecrets(exception.stackTrace), exception.thread),
                breadcrumbs, redactFields(report.tags), redactFields(report.context));
    }
}
