/*
 * Diagnostics sink that filters structured log events by a stored policy and session, then appends
 * each accepted event as one redacted JSON line to daily per-process files under the app's files
 * directory. log() checks the policy and offers events to a channel; the coroutine launched in the
 * constructor runs in the logger's scope. writeEntry reloads policy and session, picks a log file,
 * serialises the event through sanitizeFields, redact and toJsonValue, appends it, and then prunes
 * files by age and by total size. Escaping, redaction and name cleaning are static, so they can be
 * used without an instance.
 */
package app.kontakt.vpn;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import base.IntRangePair;
import buffers.TextUnits;
import channels.EventChannel;
import channels.FailedResult;
import channels.OverflowPolicy;
import checks.RadixChecks;
import closing.Closeables;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MapUtils;
import a.CompatHelpers;
import contexts.ContextUtils;
import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.ParentJob;
import files.FileUtils;
import functions.Function0;
import app.kontakt.diagnostics.FlowLogEvent;
import app.kontakt.diagnostics.FlowLogPolicy;
import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogLevel;
import scheduling.DefaultDispatcher;
import scheduling.DispatcherContext;
import scopes.ScopeHandle;
import text.Charsets;
import text.StringUtils;
import text.TextKt;
import tracking.AnalyticsTracker;

public final class DiagnosticsLogger implements FlowLogSink {
    /**
     * Matched as substrings against the key after lowercasing and turning hyphens into
     * underscores; for example "X-Session-Token" becomes "x_session_token", which contains
     * "session_token".
     */
    public static final Set<String> SENSITIVE_KEYS = ArrayUtils.toSet(new String[]{"authorization", "cookie", "session_token", "sessiontoken", "link_token", "project_key", "raw_uri", "rawuri", "subscription_token", "password", "private_key", "preshared_key", "pre_shared_key", "email", "phone"});
    /**
     * Applied in this order, each match becoming "<redacted:secret>": prefixed tokens, proxy URIs,
     * Bearer tokens, email addresses, and digit runs of at least ten characters, such as "+1 (555)
     * 123-4567".
     */
    public static final List<Pattern> REDACTION_PATTERNS = CompatHelpers.listOf(new Pattern[]{Pattern.compile("\\b(?:pkp|mds|mdl)_[A-Za-z0-9._~+\\-/=]{8,}\\b"), Pattern.compile("(?i)\\b(?:http2|naive|vmess|vless|trojan|ss|shadowsocks|hysteria2?|tuic|wireguard|amneziawg)://[^\\s\\\"'<>]+"), Pattern.compile("(?i)\\bBearer\\s+[A-Za-z0-9._~+\\-/=]{8,}\\b"), Pattern.compile("(?i)\\b[A-Z0-9._%+\\-]+@[A-Z0-9.\\-]+\\.[A-Z]{2,}\\b"), Pattern.compile("(?<!\\d)\\+?\\d[\\d\\s().-]{8,}\\d(?!\\d)")});
    /**
     * Source of epoch milliseconds for the file date, the entry timestamp and the retention
     * cutoff.
     */
    public final Function0 clock;
    public final ScopeHandle scope;
    public final EventChannel entryChannel;
    /**
     * Volatile so that a name set from another thread is seen by the next write; it feeds both the
     * file name and the "process" field.
     */
    public volatile String processName;
    public final File logDirectory;
    /**
     * Gives fresh session and policy on each call; log and writeEntry read it on every event, not
     * once.
     */
    public final VpnRuntimeHelper store;

    public DiagnosticsLogger(Context context, String str) {
        Function0 function0 = ClockMillisSupplier.INSTANCE;
        this.clock = function0;
        Context applicationContext = context.getApplicationContext();
        this.store = new VpnRuntimeHelper(Objects.requireNonNull(applicationContext));
        this.logDirectory = new File(applicationContext.getFilesDir(), "diagnostics/logs");
        ParentJob parentJob = CoroutineBuilders.newJob();
        DispatcherContext dispatcherContext = Dispatchers.a;
        // A scope with its own job on the default dispatcher, so file writes run off the caller's
        // thread.
        this.scope = CoroutineBuilders.scopeOf(ContextUtils.plus(parentJob, DefaultDispatcher.INSTANCE));
        EventChannel a2 = TextUnits.createChannel(2048, 4, OverflowPolicy.DROP_OLDEST);
        this.entryChannel = a2;
        this.processName = str;
        // The result of mkdirs is ignored; writeEntry creates the directory again before each
        // write.
        this.logDirectory.mkdirs();
        CoroutineBuilders.launch(scope, null, null, new androidx.lifecycle.h0_2(this, null, 1), 3);
    }

    /**
     * Must not run on the main thread, because it does file I/O. Any exception, checked or not,
     * propagates to the caller through rethrow.
     */
    public static final void writeEntry(DiagnosticsLogger diagnosticsLogger, FlowLogEvent flowLogEvent) {
        try {
            LinkedHashMap linkedHashMap;
            FlowDiagnosticSession loadSession = diagnosticsLogger.store.loadSession();
            FlowLogPolicy loadPolicy = diagnosticsLogger.store.loadPolicy();
            diagnosticsLogger.logDirectory.mkdirs();
            String str2 = diagnosticsLogger.processName;
            File logDirectory = diagnosticsLogger.logDirectory;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Dates are in UTC, so a new day's files begin at UTC midnight whatever the device's
            // time zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String format = simpleDateFormat.format(new Date(((Number) diagnosticsLogger.clock.invoke()).longValue()));
            Pattern compile = Pattern.compile("[^A-Za-z0-9_-]");
            compile.getClass();
            str2.getClass();
            // Every character outside letters, digits, underscore and hyphen becomes "_", so a
            // process "app:vpn" writes to "flow-<day>-app_vpn-<n>.jsonl".
            String replaceAll = compile.matcher(str2).replaceAll("_");
            replaceAll.getClass();
            File file;
            int i = 0;
            // Picks the first file of the day that is still below the size limit; index 32 is the last resort.
            while (true) {
                if (i >= 33) {
                    file = new File(logDirectory, "flow-" + format + "-" + replaceAll + "-32.jsonl");
                    break;
                }
                file = new File(logDirectory, "flow-" + format + "-" + replaceAll + "-" + i + ".jsonl");
                // A missing file counts as usable. For example, if -0 and -1 have already reached
                // maxFileBytes, the entry goes to -2.
                if (!file.exists() || file.length() < loadPolicy.maxFileBytes) {
                    break;
                }
                i++;
            }
            // The clock is read again here, so near midnight the "ts" value can fall on a
            // different day from the file name.
            long longValue = ((Number) diagnosticsLogger.clock.invoke()).longValue();
            String sessionId = loadSession.sessionId;
            IntRangePair intRangePair = new IntRangePair("sessionId", sessionId);
            IntRangePair intRangePair2 = new IntRangePair("process", str2);
            String name = Thread.currentThread().getName();
            // These base fields are merged with the event's fields and then sanitised; sessionId
            // is kept whole because its key ends in "sessionid".
            Map mapU = MapUtils.mapOf(intRangePair, intRangePair2, new IntRangePair("thread", name));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            String format2 = simpleDateFormat2.format(new Date(longValue));
            IntRangePair intRangePair3 = new IntRangePair("ts", format2);
            FlowLogLevel level = flowLogEvent.level;
            String str3 = flowLogEvent.throwableMessage;
            String strName = level.name();
            IntRangePair intRangePair4 = new IntRangePair("level", strName);
            String strName2 = sanitizeName(flowLogEvent.category);
            IntRangePair intRangePair5 = new IntRangePair("category", strName2);
            String strName3 = sanitizeName(flowLogEvent.event);
            IntRangePair intRangePair6 = new IntRangePair("event", strName3);
            String strRedact = redact(flowLogEvent.message);
            IntRangePair intRangePair7 = new IntRangePair("message", strRedact);
            IntRangePair intRangePair8 = new IntRangePair("fields", sanitizeFields(MapUtils.plus(mapU, flowLogEvent.fields)));
            IntRangePair[] intRangePairArr = {intRangePair3, intRangePair4, intRangePair5, intRangePair6, intRangePair7, intRangePair8};
            // A LinkedHashMap keeps key order in the output: ts, level, category, event, message,
            // fields, and then snapshot and exception when they are present.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.capacityFor(6));
            MapUtils.putAll(linkedHashMap2, intRangePairArr);
            Map map = flowLogEvent.snapshot;
            if (!map.isEmpty()) {
                linkedHashMap = linkedHashMap2;
                linkedHashMap.put("snapshot", sanitizeFields(map));
            } else {
                linkedHashMap = linkedHashMap2;
            }
            String str4 = flowLogEvent.throwableClass;
            // An exception object is written if either the class or the message exists; a missing
            // class becomes "Throwable" and a missing message becomes "".
            if (str4 == null && str3 == null) {
            } else {
                String strRedact2 = redact(str4 == null ? "Throwable" : str4);
                IntRangePair intRangePair9 = new IntRangePair("type", strRedact2);
                String strRedact3 = redact(str3 == null ? "" : str3);
                linkedHashMap.put("exception", MapUtils.mapOf(intRangePair9, new IntRangePair("message", strRedact3)));
            }
            // Each entry is rendered by JsonEntryMapper mode 0, and the trailing newline makes the
            // file one JSON object per line.
            String strN0 = CollectionUtils.joinToString(linkedHashMap.entrySet(), null, "{", "}", new JsonEntryMapper(diagnosticsLogger, 0), 25) + "\n";
            Charset charset = Charsets.a;
            charset.getClass();
            // true opens the file in append mode, so earlier entries are kept.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                FileUtils.writeText(fileOutputStream, strN0, charset);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On a failed write, the stream is closed and the original error is thrown
                    // again; on success it is closed just below.
                    Closeables.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            File file3 = diagnosticsLogger.logDirectory;
            long jLongValue = ((Number) diagnosticsLogger.clock.invoke()).longValue();
            int i2 = loadPolicy.retentionDays;
            // A retention of zero or less is treated as one day. For example, 7 days gives a
            // cutoff of now minus 604,800,000 ms.
            if (i2 < 1) {
                i2 = 1;
            }
            long j2 = jLongValue - (86400000L * i2);
            File[] fileArrListFiles = file3.listFiles(new FlowLogFileFilter(1));
            if (fileArrListFiles != null) {
                int length = fileArrListFiles.length;
                for (int i3 = 0; i3 < length; i3++) {
                    File file4 = fileArrListFiles[i3];
                    // The age is judged by last-modified time, not by the date in the file name.
                    if (file4.lastModified() < j2) {
                        file4.delete();
                    }
                }
            }
            File[] fileArrListFiles2 = file3.listFiles(new FlowLogFileFilter(2));
            if (fileArrListFiles2 != null) {
                VpnSortComparator vpnSortComparator = new VpnSortComparator(1);
                // The listing is copied before sorting, and deletion then goes from the front of
                // the VpnSortComparator order.
                File[] sortedFiles = fileArrListFiles2.length == 0 ? fileArrListFiles2 : Arrays.copyOf(fileArrListFiles2, fileArrListFiles2.length);
                if (sortedFiles.length > 1) {
                    Arrays.sort(sortedFiles, vpnSortComparator);
                }
                List listAsList = Arrays.asList(sortedFiles);
                listAsList.getClass();
                Iterator it = listAsList.iterator();
                long j3 = 0;
                while (it.hasNext()) {
                    j3 += ((File) it.next()).length();
                }
                // Files are deleted until the total fits. For example, with a limit of 10 MB and
                // files of 6, 5 and 4 MB (15 MB), deleting the first leaves 9 MB and the loop
                // stops; the file just written can be removed if it sorts first.
                while (j3 > loadPolicy.maxTotalBytes && !listAsList.isEmpty()) {
                    File file5 = (File) CollectionUtils.first(listAsList);
                    long length2 = file5.length();
                    file5.delete();
                    j3 -= length2;
                    listAsList = CollectionUtils.drop(1, listAsList);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String escapeJson(String str) {
        StringBuilder sb = new StringBuilder(str.length() + 16);
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt != '\"') {
                if (cCharAt != '\\') {
                    switch (cCharAt) {
                        case '\t':
                            sb.append("\\t");
                            break;
                        case '\n':
                            sb.append("\\n");
                            break;
                        case '\r':
                            sb.append("\\r");
                            break;
                        default:
                            if (cCharAt < ' ') {
                                sb.append("\\u");
                                RadixChecks.checkRadix(16);
                                String string = Integer.toString(cCharAt, 16);
                                string.getClass();
                                sb.append(StringUtils.padStart(string, 4));
                                break;
                            } else {
                                sb.append(cCharAt);
                                break;
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\\"");
            }
        }
        String string2 = sb.toString();
        string2.getClass();
        return string2;
    }

    public static String redact(String str) {
        // Only the first 2048 characters are kept, and they are cut before matching, so text after
        // that point is dropped rather than redacted.
        String strI0 = StringUtils.take(str, 2048);
        Iterator<Pattern> it = REDACTION_PATTERNS.iterator();
        while (it.hasNext()) {
            strI0 = it.next().matcher(strI0).replaceAll("<redacted:secret>");
            strI0.getClass();
        }
        return strI0;
    }

    /**
     * Trims the name, replaces characters outside letters, digits, "_", ".", ":" and "-" with "_",
     * and caps the result at 128 characters. For example " vpn start " becomes "vpn_start", and an
     * empty or whitespace-only name becomes "unknown".
     */
    public static String sanitizeName(String str) {
        String string = StringUtils.trim(str).toString();
        Pattern pattern = Pattern.compile("[^A-Za-z0-9_.:-]");
        pattern.getClass();
        string.getClass();
        String strReplaceAll = pattern.matcher(string).replaceAll("_");
        strReplaceAll.getClass();
        String strI0 = StringUtils.take(strReplaceAll, 128);
        return StringUtils.isBlank(strI0) ? "unknown" : strI0;
    }

    /**
     * Keys and values must be Strings, or the casts throw. Keys are sanitized like names. Values
     * are redacted, or replaced by "<redacted:field>" when the key matches SENSITIVE_KEYS; a
     * session id (sessionId, logSessionId) is kept whole, since the phone-number pattern would
     * mask digit runs inside the UUID and the upload reads the id back. Keys that sanitize to the
     * same name collapse, and the later entry wins.
     */
    public static LinkedHashMap sanitizeFields(Map map) {
        Set<Map.Entry> set = map.entrySet();
        // Sized from the entry count with a floor of 16.
        int iT = MapUtils.capacityFor(IterableUtils.sizeOrDefault(set, 10));
        if (iT < 16) {
            iT = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iT);
        for (Map.Entry entry : set) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            String strSanitizeName = sanitizeName(str);
            // Sensitivity is judged on the raw key, lowercased, not on the sanitised name that is
            // written.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String strG0 = TextKt.replace(lowerCase, "-", "_");
            Iterable iterable = SENSITIVE_KEYS;
            boolean z = false;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (StringUtils.contains(strG0, (String) it.next(), false)) {
                        z = true;
                        break;
                    }
                }
            }
            // A sensitive key wins over the sessionid rule. Only keys ending in exactly
            // "sessionid" after normalising skip redaction, so "logSessionId" is kept whole but
            // "session_id" is redacted.
            IntRangePair intRangePair = new IntRangePair(strSanitizeName, z ? "<redacted:field>" : strG0.endsWith("sessionid") ? str2 : redact(str2));
            linkedHashMap.put(intRangePair.first, intRangePair.second);
        }
        return linkedHashMap;
    }

    /**
     * Writes null, booleans and numbers unquoted. Maps become objects through JsonEntryMapper mode
     * 1 and iterables become arrays through mode 2, both recursively. Anything else is written as
     * its toString, escaped and quoted.
     */
    public final String toJsonValue(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (obj instanceof Boolean) {
            return String.valueOf(((Boolean) obj).booleanValue());
        }
        if (obj instanceof Number) {
            return ((Number) obj).toString();
        }
        return obj instanceof Map ? CollectionUtils.joinToString(((Map) obj).entrySet(), null, "{", "}", new JsonEntryMapper(this, 1), 25) : obj instanceof Iterable ? CollectionUtils.joinToString((Iterable) obj, null, "[", "]", new JsonEntryMapper(this, 2), 25) : AnalyticsTracker.concat("\"", escapeJson(obj.toString()), "\"");
    }

    @Override // app.kontakt.diagnostics.FlowLogSink
    public final void logWithThrowable(String str, String str2, String str3, Map map, Map map2, Throwable th) {
        // Each of these overloads forwards to a matching static helper on AnalyticsTracker,
        // passing this logger first.
        AnalyticsTracker.logWithThrowable(this, str, str2, str3, map, map2, th);
    }

    @Override // app.kontakt.diagnostics.FlowLogSink
    public final void logWithThrowableAndFlag(String str, String str2, String str3, Map map, Map map2, Throwable th, boolean z) {
        AnalyticsTracker.logWithThrowableAndFlag(this, str, str2, str3, map, map2, th, z);
    }

    @Override // app.kontakt.diagnostics.FlowLogSink
    public final void logWithContext(String str, String str2, String str3, Map map) {
        AnalyticsTracker.logWithContext(this, str, str2, str3, map);
    }

    @Override // app.kontakt.diagnostics.FlowLogSink
    public final void logWithSnapshot(String str, String str2, String str3, Map map, Map map2) {
        AnalyticsTracker.logWithSnapshot(this, str, str2, str3, map, map2);
    }

    @Override // app.kontakt.diagnostics.FlowLogSink
    public final void log(FlowLogEvent flowLogEvent) {
        FlowLogLevel level = flowLogEvent.level;
        VpnRuntimeHelper vpnRuntimeHelper = this.store;
        // Events are dropped unless the stored session is active and the policy is enabled; both
        // are reloaded on every call.
        if (vpnRuntimeHelper.loadSession().active) {
            FlowLogPolicy flowLogPolicyLoadPolicy = vpnRuntimeHelper.loadPolicy();
            if (flowLogPolicyLoadPolicy.enabled) {
                int i = level.priority;
                String str = flowLogEvent.category;
                str.getClass();
                Map map = flowLogPolicyLoadPolicy.categoryLevels;
                // Categories are trimmed and lowercased before the per-category lookup, so " VPN "
                // uses the "vpn" level; unknown categories fall back to the policy's default
                // level.
                String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                FlowLogLevel categoryLevel = (FlowLogLevel) map.get(lowerCase);
                if (categoryLevel == null) {
                    categoryLevel = flowLogPolicyLoadPolicy.level;
                }
                // The channel is offered the event only if its priority meets the threshold. If
                // the offer fails, events of priority 30 or above get a coroutine launched with
                // them; lower-priority events are dropped.
                if (i >= categoryLevel.priority && (this.entryChannel.offer(flowLogEvent) instanceof FailedResult) && level.priority >= 30) {
                    CoroutineBuilders.launch(this.scope, null, null, new androidx.lifecycle.p_2(this, flowLogEvent, null, 2), 3);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
