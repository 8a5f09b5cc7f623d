/*
 * Turns each of its thirty branches into a small callback: the constructor stores a branch number
 * and two captured values, and apply combines them with the single argument it receives. Most
 * branches fill a JSON builder or JSON root. Some write outbound settings for a proxy profile,
 * with TLS and transport sub-objects produced through SingBoxConfigBuilder. One converts route
 * rules from a parsed config into Xray-style field rules. Others serialize node health, queued
 * error reports with their breadcrumbs, maintenance tasks, message receipts and project messages.
 * The remaining branches complete a completion and dispatch a message, conditionally close a
 * resource, register observers or child dispatchers and return a SubscriptionHandle, store a
 * binding, run work-database handlers, or update workspec rows. Branch 10 builds a nested instance
 * with kind 11 to fill each report's breadcrumbs array.
 */
package app.coreconfig;

import androidx.lifecycle.x0_2;

import app.bootstrap.Secret;

import app.kontakt.core.XrayConfigConverter;

import app.kontakt.support3.CommonUtils;
import app.kontakt.support3.JsonValue;
import app.kontakt.support3.HysteriaProfile;
import app.kontakt.support3.NaiveHttp2Profile;
import app.kontakt.support3.ShadowsocksProfile;
import app.kontakt.support3.TlsSettings;
import app.kontakt.support3.TransportSettings;
import app.kontakt.support3.TrojanProfile;
import app.kontakt.support3.VlessProfile;
import app.kontakt.support3.VmessProfile;

import app.kontakt.vpn.ServerMatcher;

import app.logupload.LogUploadClient;

import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceTaskSnapshot;
import app.maintenance.MaintenanceRunStatus;

import app.messaging.ProjectMessage;
import app.messaging.ProjectMessageAction;
import app.messaging.ProjectMessageReceipt;

import app.policy.AllocationHealthState;
import app.policy.NodeDescriptor;
import app.policy.NodeHealthRecord;

import app.error.AppErrorBreadcrumb;
import app.error.AppErrorDeviceContext;
import app.error.AppErrorExceptionContext;
import app.error.AppErrorReport;
import app.error.AppErrorRuntimeContext;
import app.error.QueuedAppError;

import app.remote.ConfigCodec;
import app.remote.OrderKeySelector;

import a.CompatHelpers;

import resources.Resource;

import messages.Message;

import lang.Unit;

import helpers.MapHelpers;

import collect.CollectBlock;

import ranges.RangeUtils;

import collections.Collections2;
import collections.EmptyList;

import coroutines.Completion;
import coroutines.CompletionImpl;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import text.MatchData;
import text.StringUtils;

import events.Callback;
import events.Holder;
import events.NoopHandle;
import events.Observer;
import events.ObserverRef;
import events.SubscriptionHandle;
import events.TaskDispatcher;

import workops.DeleteHandler;
import workops.DeleteRequest;
import workops.ReadHandler;
import workops.ReadRequest;
import workops.UpdateHandler;
import workops.UpdateRequest;
import workops.WriteHandler;
import workops.WriteRequest;

import builders.StringList;

import dispatch.Dispatcher;

import state.StateOwner;

import frames.Frame;

import bindings.Binding;
import bindings.Reference;

import database.WorkDatabase;
import database.WorkStatement;

import work.WorkOutput;

import storage.TextUnits;

import jsonutil.JsonHelpers;

import functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import json.JsonArray;
import json.JsonElements;
import json.JsonMap;
import json.JsonObjectBuilder;
import json.JsonRoot;

import refs.Marker;

/**
 * One class stands in for many separate callbacks. kind picks the branch, and first and second
 * hold that branch's captured values. The casts inside each case fix which runtime types those
 * fields and the apply argument must have; a mismatch surfaces as a ClassCastException only when
 * apply runs.
 */
public final class ConfigBuilder implements functions.Transform {
    /**
     * Values 0 through 28 select the matching case. Any other value falls to the default branch,
     * which writes a work output row.
     */
    public final int kind;
    /**
     * Holds the first captured value. Depending on kind it is a protocol profile, a converter, a
     * state snapshot, a list, a marker, a handler or a work state. The instance never changes it.
     */
    public final Object first;
    /**
     * Holds the second captured value, usually a helper such as SingBoxConfigBuilder or
     * ConfigCodec, a warning list, or a row id string. Cases 17 and 22 tolerate or ignore
     * particular values here, as their own comments describe.
     */
    public final Object second;

    /**
     * Stores the three values without validation, so a wrong combination is only detected when
     * apply casts them.
     */
    public ConfigBuilder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // This default is read only by case 2, where it becomes the short_id when the TLS settings
        // carry none.
        String str2 = "";
        // This default is read only by case 17. It keeps "close the resource" as the outcome when
        // no predicate was captured.
        boolean z2 = true;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                ShadowsocksProfile shadowsocksProfile = (ShadowsocksProfile) obj2;
                ArrayList arrayList4 = (ArrayList) obj3;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // Calling getClass on the builder throws NullPointerException for a null argument,
                // so nothing is written to a null target. The same pattern opens most JSON
                // branches.
                jsonObjectBuilder.getClass();
                // Case 0 fills a Shadowsocks outbound from the profile in first. Any warnings go
                // to the list in second, so that list is shared with the caller and grows across
                // calls.
                JsonValue.putString(jsonObjectBuilder, "method", shadowsocksProfile.method);
                JsonValue.putString(jsonObjectBuilder, "password", shadowsocksProfile.password.value);
                // The network is fixed to tcp here; nothing in the profile can change it.
                JsonValue.putString(jsonObjectBuilder, "network", "tcp");
                // Plugin options are not written to the outbound at all. Their presence only adds
                // one build warning per call, so building the same profile twice adds two
                // warnings.
                if (shadowsocksProfile.plugin != null) {
                    arrayList4.add(new CoreConfigBuildWarning("shadowsocks_plugin_pending", "Shadowsocks plugin options are preserved as a warning until plugin policy is finalized."));
                }
                return unit;
            case 1:
                NaiveHttp2Profile naiveHttp2Profile = (NaiveHttp2Profile) obj2;
                SingBoxConfigBuilder singBoxConfigBuilder = (SingBoxConfigBuilder) obj3;
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                jsonObjectBuilder2.getClass();
                // Case 1 writes credentials from the profile's Secret wrappers through their value
                // field, so the plain values end up in the JSON.
                JsonValue.putString(jsonObjectBuilder2, "username", naiveHttp2Profile.username.value);
                JsonValue.putString(jsonObjectBuilder2, "password", naiveHttp2Profile.password.value);
                // insecure_concurrency is always 0 and quic always false, whatever the profile
                // holds.
                JsonValue.putNumber(jsonObjectBuilder2, "insecure_concurrency", 0);
                JsonValue.putBoolean(jsonObjectBuilder2, "quic", Boolean.FALSE);
                // TLS is always enabled for this profile. The peer goes into a new TlsSettings,
                // and the endpoint host is passed alongside, so createTlsOptions sees the same
                // inputs the other protocols give it.
                jsonObjectBuilder2.put("tls", singBoxConfigBuilder.createTlsOptions(new TlsSettings(true, naiveHttp2Profile.peer), naiveHttp2Profile.endpoint.host));
                // With padding on, the outbound gets extra_headers {"Padding": "1"}. With padding
                // off, the key is absent rather than empty.
                if (naiveHttp2Profile.padding) {
                    JsonObjectBuilder jsonObjectBuilder3 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder3, "Padding", "1");
                    jsonObjectBuilder2.put("extra_headers", jsonObjectBuilder3.build());
                }
                return unit;
            case 2:
                // Case 2 fills a reality block. first is the public key and second supplies the
                // optional short id; enabled is always true.
                String str3 = (String) obj2;
                TlsSettings tlsSettings = (TlsSettings) obj3;
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                jsonObjectBuilder4.getClass();
                JsonValue.putBoolean(jsonObjectBuilder4, "enabled", Boolean.TRUE);
                JsonValue.putString(jsonObjectBuilder4, "public_key", str3);
                String str4 = tlsSettings.realityShortId;
                // A null short id is written as an empty string rather than left out, so short_id
                // is always present.
                if (str4 != null) {
                    str2 = str4;
                }
                JsonValue.putString(jsonObjectBuilder4, "short_id", str2);
                return unit;
            case 3:
                // Case 3 fills a transport object. first is the transport type name and second
                // holds its settings.
                String str5 = (String) obj2;
                TransportSettings transportSettings = (TransportSettings) obj3;
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) obj;
                jsonObjectBuilder5.getClass();
                JsonValue.putString(jsonObjectBuilder5, "type", str5);
                // Only grpc writes service_name; every other type writes path instead, so a path
                // given with grpc is ignored. Null and blank values are skipped. For example, type
                // "ws" with path "/x" and host "  " yields {"type":"ws","path":"/x"}.
                if (str5.equals("grpc")) {
                    String str6 = transportSettings.serviceName;
                    if (str6 != null) {
                        if (StringUtils.isBlank(str6)) {
                            str6 = null;
                        }
                        if (str6 != null) {
                            JsonValue.putString(jsonObjectBuilder5, "service_name", str6);
                        }
                    }
                } else {
                    String str7 = transportSettings.path;
                    if (str7 != null) {
                        if (StringUtils.isBlank(str7)) {
                            str7 = null;
                        }
                        if (str7 != null) {
                            JsonValue.putString(jsonObjectBuilder5, "path", str7);
                        }
                    }
                }
                // A host header is added for every type, grpc included, but only when the host is
                // non-blank. Its headers object comes from the ServerMatcher built from the host.
                String str8 = transportSettings.host;
                if (str8 != null) {
                    if (StringUtils.isBlank(str8)) {
                        str8 = null;
                    }
                    if (str8 != null) {
                        JsonValue.putObject(jsonObjectBuilder5, "headers", new ServerMatcher(str8, 2));
                    }
                }
                return unit;
            case 4:
                // Case 4 fills a VMess outbound. The order is uuid, security, alter_id, network,
                // tls, then whatever putTransport adds for the profile's transport.
                VmessProfile vmessProfile = (VmessProfile) obj2;
                SingBoxConfigBuilder singBoxConfigBuilder2 = (SingBoxConfigBuilder) obj3;
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) obj;
                jsonObjectBuilder6.getClass();
                JsonValue.putString(jsonObjectBuilder6, "uuid", vmessProfile.userId.value);
                JsonValue.putString(jsonObjectBuilder6, "security", vmessProfile.security);
                JsonValue.putNumber(jsonObjectBuilder6, "alter_id", vmessProfile.alterId);
                TransportSettings transportSettings2 = vmessProfile.transport;
                // Only a null check: networkOf and putTransport are static, and the instance is
                // needed just for createTlsOptions.
                singBoxConfigBuilder2.getClass();
                JsonValue.putString(jsonObjectBuilder6, "network", SingBoxConfigBuilder.networkOf(transportSettings2));
                jsonObjectBuilder6.put("tls", singBoxConfigBuilder2.createTlsOptions(vmessProfile.tls, vmessProfile.endpoint.host));
                SingBoxConfigBuilder.putTransport(jsonObjectBuilder6, transportSettings2);
                return unit;
            case 5:
                // Case 5 fills a Trojan outbound with the same network, tls and transport steps as
                // VMess, but its only credential is the password.
                TrojanProfile trojanProfile = (TrojanProfile) obj2;
                SingBoxConfigBuilder singBoxConfigBuilder3 = (SingBoxConfigBuilder) obj3;
                JsonObjectBuilder jsonObjectBuilder7 = (JsonObjectBuilder) obj;
                jsonObjectBuilder7.getClass();
                JsonValue.putString(jsonObjectBuilder7, "password", trojanProfile.password.value);
                TransportSettings transportSettings3 = trojanProfile.transport;
                singBoxConfigBuilder3.getClass();
                JsonValue.putString(jsonObjectBuilder7, "network", SingBoxConfigBuilder.networkOf(transportSettings3));
                jsonObjectBuilder7.put("tls", singBoxConfigBuilder3.createTlsOptions(trojanProfile.tls, trojanProfile.endpoint.host));
                SingBoxConfigBuilder.putTransport(jsonObjectBuilder7, transportSettings3);
                return unit;
            case 6:
                // Case 6 fills a VLESS outbound. It writes the uuid and flow, then the shared
                // network, tls and transport steps.
                VlessProfile vlessProfile = (VlessProfile) obj2;
                SingBoxConfigBuilder singBoxConfigBuilder4 = (SingBoxConfigBuilder) obj3;
                JsonObjectBuilder jsonObjectBuilder8 = (JsonObjectBuilder) obj;
                jsonObjectBuilder8.getClass();
                JsonValue.putString(jsonObjectBuilder8, "uuid", vlessProfile.userId.value);
                JsonValue.putString(jsonObjectBuilder8, "flow", vlessProfile.flow);
                TransportSettings transportSettings4 = vlessProfile.transport;
                singBoxConfigBuilder4.getClass();
                JsonValue.putString(jsonObjectBuilder8, "network", SingBoxConfigBuilder.networkOf(transportSettings4));
                jsonObjectBuilder8.put("tls", singBoxConfigBuilder4.createTlsOptions(vlessProfile.tls, vlessProfile.endpoint.host));
                SingBoxConfigBuilder.putTransport(jsonObjectBuilder8, transportSettings4);
                return unit;
            case 7:
                // Case 7 fills a Hysteria outbound. Bandwidth falls back to 100 for each direction
                // independently: upMbps null and downMbps 50 give up_mbps 100 and down_mbps 50.
                HysteriaProfile hysteriaProfile = (HysteriaProfile) obj2;
                SingBoxConfigBuilder singBoxConfigBuilder5 = (SingBoxConfigBuilder) obj3;
                JsonObjectBuilder jsonObjectBuilder9 = (JsonObjectBuilder) obj;
                jsonObjectBuilder9.getClass();
                Integer num = hysteriaProfile.upMbps;
                JsonValue.putNumber(jsonObjectBuilder9, "up_mbps", num != null ? num.intValue() : 100);
                Integer num2 = hysteriaProfile.downMbps;
                JsonValue.putNumber(jsonObjectBuilder9, "down_mbps", num2 != null ? num2.intValue() : 100);
                // obfs is written only when the profile has one; auth_str is always written.
                Secret secret = hysteriaProfile.obfs;
                if (secret != null) {
                    JsonValue.putString(jsonObjectBuilder9, "obfs", secret.value);
                }
                JsonValue.putString(jsonObjectBuilder9, "auth_str", hysteriaProfile.auth.value);
                // The network is fixed to udp, and no transport block is added for this protocol.
                JsonValue.putString(jsonObjectBuilder9, "network", "udp");
                jsonObjectBuilder9.put("tls", singBoxConfigBuilder5.createTlsOptions(hysteriaProfile.tls, hysteriaProfile.endpoint.host));
                return unit;
            case 8:
                // Case 8 builds the routing object. domainStrategy is fixed to IPIfNonMatch. Each
                // route rule in the config held in second is turned into a field rule, using the
                // converter's flags and tables.
                XrayConfigConverter xrayConfigConverter = (XrayConfigConverter) obj2;
                JsonMap jsonMap = (JsonMap) obj3;
                JsonObjectBuilder jsonObjectBuilder10 = (JsonObjectBuilder) obj;
                jsonObjectBuilder10.getClass();
                JsonValue.putString(jsonObjectBuilder10, "domainStrategy", "IPIfNonMatch");
                xrayConfigConverter.getClass();
                ArrayList arrayList5 = new ArrayList();
                // A missing route object or rules array yields an empty list, so the output still
                // gets "rules": [].
                JsonMap object = JsonHelpers.getObject(jsonMap, "route");
                Iterable asIterable = null;
                if (object != null) {
                    asIterable = JsonHelpers.asIterable(JsonHelpers.getArray(object, "rules"));
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                if (asIterable == null) {
                    asIterable = emptyList;
                }
                Iterator it = asIterable.iterator();
                while (it.hasNext()) {
                    JsonMap jsonMap2 = (JsonMap) it.next();
                    String string = JsonHelpers.getString(jsonMap2, "outbound");
                    // A rule whose outbound is not in outboundTags is dropped entirely, domains
                    // and IPs alike.
                    if (!XrayConfigConverter.outboundTags.contains(string)) {
                        string = null;
                    }
                    if (string != null) {
                        // domain_suffix and rule_set are read once here because later steps reuse
                        // them. The direct-zone check below also uses the suffix list.
                        List<String> stringList = JsonHelpers.getStringList(jsonMap2, "domain_suffix");
                        List<String> stringList2 = JsonHelpers.getStringList(jsonMap2, "rule_set");
                        StringList newDefaultBuffer = CompatHelpers.newDefaultBuffer();
                        // Exact domains are copied unchanged, each with the full: prefix, so
                        // "a.example" becomes "full:a.example".
                        for (String str9 : JsonHelpers.getStringList(jsonMap2, "domain")) {
                            StringBuilder sb = new StringBuilder("full:");
                            sb.append(str9);
                            newDefaultBuffer.add(sb.toString());
                        }
                        for (String str10 : stringList) {
                            // Each suffix is whitespace-trimmed, stripped of '.' by trimChar and
                            // lower-cased with the root locale, then prefixed with domain:. For
                            // example, " Example.COM " becomes "domain:example.com". A suffix that
                            // ends up blank adds nothing.
                            String trimChar = StringUtils.trimChar(StringUtils.trim(str10).toString(), '.');
                            Locale locale = Locale.ROOT;
                            String lowerCase = trimChar.toLowerCase(locale);
                            lowerCase.getClass();
                            newDefaultBuffer.addAll(StringUtils.isBlank(lowerCase) ? emptyList : CompatHelpers.singletonListOf("domain:".concat(lowerCase)));
                        }
                        // Rule-set names become geosite entries only while geoSiteRulesEnabled is set. A
                        // name with no entry in geoSiteCategories is dropped without a warning.
                        if (xrayConfigConverter.geoSiteRulesEnabled) {
                            for (String str12 : stringList2) {
                                String lowerCase2 = StringUtils.trim(str12).toString().toLowerCase(Locale.ROOT);
                                lowerCase2.getClass();
                                String str13 = (String) ((Map) XrayConfigConverter.geoSiteCategories).get(lowerCase2);
                                String ruleSet;
                                if (str13 == null) {
                                    ruleSet = null;
                                } else {
                                    ruleSet = "geosite:".concat(str13);
                                }
                                if (ruleSet != null) {
                                    newDefaultBuffer.add(ruleSet);
                                }
                            }
                        }
                        // The domain entries are fixed at this point. Their order is exact
                        // domains, then suffixes, then geosite names, which is the order they
                        // appear in the output array.
                        StringList finalizeOrEmpty = CompatHelpers.finalizeOrEmpty((l9.ByteBufferBuilder) newDefaultBuffer);
                        StringList newDefaultBuffer2 = CompatHelpers.newDefaultBuffer();
                        // IP CIDRs are copied without trimming or validation.
                        Iterator it2 = JsonHelpers.getStringList(jsonMap2, "ip_cidr").iterator();
                        while (it2.hasNext()) {
                            newDefaultBuffer2.add((String) it2.next());
                        }
                        // ip_is_private appends the whole privateCidrs list to this rule's IP
                        // entries.
                        if (JsonHelpers.getBoolean(jsonMap2, "ip_is_private")) {
                            newDefaultBuffer2.addAll(XrayConfigConverter.privateCidrs);
                        }
                        // The same rule_set list is read a second time for geoip codes, gated by
                        // geoIpRulesEnabled. One rule can therefore yield both a geosite domain
                        // entry and a geoip IP entry from the same name.
                        if (xrayConfigConverter.geoIpRulesEnabled) {
                            for (String str14 : stringList2) {
                                String lowerCase3 = StringUtils.trim(str14).toString().toLowerCase(Locale.ROOT);
                                lowerCase3.getClass();
                                String str15 = (String) ((Map) XrayConfigConverter.geoIpCodes).get(lowerCase3);
                                if (str15 == null) {
                                    str15 = null;
                                } else {
                                    str15 = "geoip:".concat(str15);
                                }
                                if (str15 != null) {
                                    newDefaultBuffer2.add(str15);
                                }
                            }
                        }
                        // A direct rule covering a listed domain zone also routes the matching IPs directly.
                        if (xrayConfigConverter.hasGeoIp && string.equals("direct") && !stringList.isEmpty()) {
                            // This needs hasGeoIp, the outbound "direct" and at least one suffix.
                            // The loop stops at the first suffix found in ruDomainZones, so
                            // geoip:ru is added at most once per rule.
                            Iterator<String> it3 = stringList.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                String trimChar2 = StringUtils.trimChar(StringUtils.trim(it3.next()).toString(), '.');
                                Locale locale2 = Locale.ROOT;
                                String lowerCase4 = trimChar2.toLowerCase(locale2);
                                lowerCase4.getClass();
                                if (XrayConfigConverter.ruDomainZones.contains(lowerCase4)) {
                                    newDefaultBuffer2.add("geoip:ru");
                                    break;
                                }
                            }
                        }
                        StringList finalizeOrEmpty2 = CompatHelpers.finalizeOrEmpty((l9.ByteBufferBuilder) newDefaultBuffer2);
                        // A rule is emitted only if it has at least one domain or IP entry. A rule
                        // made only of rule_set names with no table entry therefore disappears.
                        // For example, outbound "direct" (when it is an allowed tag) with domain
                        // ["a.b"] yields
                        // {"type":"field","outboundTag":"direct","domain":["full:a.b"]}.
                        if (!finalizeOrEmpty.isEmpty() || !finalizeOrEmpty2.isEmpty()) {
                            JsonObjectBuilder jsonObjectBuilder11 = new JsonObjectBuilder();
                            JsonValue.putString(jsonObjectBuilder11, "type", "field");
                            JsonValue.putString(jsonObjectBuilder11, "outboundTag", string);
                            if (!finalizeOrEmpty.isEmpty()) {
                                jsonObjectBuilder11.put("domain", JsonHelpers.toJsonArray(finalizeOrEmpty));
                            }
                            if (!finalizeOrEmpty2.isEmpty()) {
                                jsonObjectBuilder11.put("ip", JsonHelpers.toJsonArray(finalizeOrEmpty2));
                            }
                            arrayList5.add(jsonObjectBuilder11.build());
                        }
                    }
                }
                // Converted rules keep their source order, which matters because rules are matched
                // in order.
                jsonObjectBuilder10.put("rules", new JsonArray(arrayList5));
                return unit;
            case 9:
                // Case 9 serializes node health. The nodes are sorted by the key from
                // OrderKeySelector(0), so the output order does not depend on the map's iteration
                // order.
                AllocationHealthState healthSnapshot = (AllocationHealthState) obj2;
                ConfigCodec configCodec3 = (ConfigCodec) obj3;
                JsonRoot jsonRoot5 = (JsonRoot) obj;
                jsonRoot5.getClass();
                Iterator it4 = Collections2.sortedBy(healthSnapshot.nodes.values(), new OrderKeySelector(0)).iterator();
                while (it4.hasNext()) {
                    NodeHealthRecord probeResult = (NodeHealthRecord) it4.next();
                    configCodec3.getClass();
                    JsonObjectBuilder jsonObjectBuilder12 = new JsonObjectBuilder();
                    NodeDescriptor probeRequest = probeResult.descriptor;
                    JsonObjectBuilder jsonObjectBuilder13 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder13, "allocationNodeId", probeRequest.allocationNodeId);
                    JsonValue.putString(jsonObjectBuilder13, "stableFingerprint", probeRequest.stableFingerprint);
                    JsonValue.putString(jsonObjectBuilder13, "countryCode", probeRequest.countryCode);
                    // Enum values are written by name(), so renaming a protocol or probe status
                    // constant changes the stored JSON.
                    JsonValue.putString(jsonObjectBuilder13, "protocol", probeRequest.protocol.name());
                    JsonValue.putString(jsonObjectBuilder13, "tunnelType", probeRequest.tunnelType);
                    JsonValue.putString(jsonObjectBuilder13, "nodeClass", probeRequest.nodeClass);
                    jsonObjectBuilder12.put("descriptor", jsonObjectBuilder13.build());
                    // Numeric and string probe fields are written without defaults. Any null
                    // handling is left to the JsonValue helpers.
                    JsonValue.putNumber(jsonObjectBuilder12, "failedAttempts", probeResult.failedAttempts);
                    JsonValue.putString(jsonObjectBuilder12, "lastProbeStatus", probeResult.lastProbeStatus.name());
                    JsonValue.putString(jsonObjectBuilder12, "lastErrorCode", probeResult.lastErrorCode);
                    JsonValue.putString(jsonObjectBuilder12, "lastObservedAtIso", probeResult.lastObservedAtIso);
                    JsonValue.putNumber(jsonObjectBuilder12, "latencyMs", probeResult.latencyMs);
                    jsonRoot5.items.add(jsonObjectBuilder12.build());
                }
                return unit;
            case 10:
                // Case 10 serializes queued error reports from the list in first. Each entry is an
                // insertion-ordered map with attempts, nextAttemptEpochMillis and the full report.
                Iterable iterable2 = (List) obj2;
                ConfigCodec configCodec4 = (ConfigCodec) obj3;
                JsonRoot jsonRoot6 = (JsonRoot) obj;
                jsonRoot6.getClass();
                Iterator it5 = iterable2.iterator();
                while (it5.hasNext()) {
                    QueuedAppError queuedAppError = (QueuedAppError) it5.next();
                    configCodec4.getClass();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("attempts", JsonElements.ofNumber(queuedAppError.attempts));
                    linkedHashMap.put("nextAttemptEpochMillis", JsonElements.ofNumber(queuedAppError.nextAttemptEpochMillis));
                    AppErrorReport appErrorReport = queuedAppError.report;
                    JsonObjectBuilder jsonObjectBuilder14 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder14, "eventId", appErrorReport.eventId);
                    JsonValue.putString(jsonObjectBuilder14, "occurredAtIso", appErrorReport.occurredAtIso);
                    JsonValue.putString(jsonObjectBuilder14, "severity", appErrorReport.severity.name());
                    JsonValue.putString(jsonObjectBuilder14, "source", appErrorReport.source);
                    JsonValue.putString(jsonObjectBuilder14, "category", appErrorReport.category);
                    JsonValue.putString(jsonObjectBuilder14, "code", appErrorReport.code);
                    JsonValue.putString(jsonObjectBuilder14, "message", appErrorReport.message);
                    JsonValue.putString(jsonObjectBuilder14, "fingerprint", appErrorReport.fingerprint);
                    JsonValue.putString(jsonObjectBuilder14, "platform", appErrorReport.platform);
                    JsonValue.putString(jsonObjectBuilder14, "applicationId", appErrorReport.applicationId);
                    JsonValue.putString(jsonObjectBuilder14, "deviceId", appErrorReport.deviceId);
                    // Device, runtime and exception contexts each become nested objects, written
                    // field by field under fixed key names.
                    AppErrorDeviceContext appErrorDeviceContext2 = appErrorReport.device;
                    JsonObjectBuilder jsonObjectBuilder15 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder15, "platform", appErrorDeviceContext2.platform);
                    JsonValue.putString(jsonObjectBuilder15, "manufacturer", appErrorDeviceContext2.manufacturer);
                    JsonValue.putString(jsonObjectBuilder15, "model", appErrorDeviceContext2.model);
                    JsonValue.putString(jsonObjectBuilder15, "osVersion", appErrorDeviceContext2.osVersion);
                    JsonValue.putString(jsonObjectBuilder15, "appVersion", appErrorDeviceContext2.appVersion);
                    JsonValue.putString(jsonObjectBuilder15, "locale", appErrorDeviceContext2.locale);
                    JsonValue.putString(jsonObjectBuilder15, "networkType", appErrorDeviceContext2.networkType);
                    JsonValue.putString(jsonObjectBuilder15, "vpnState", appErrorDeviceContext2.vpnState);
                    jsonObjectBuilder14.put("device", jsonObjectBuilder15.build());
                    AppErrorRuntimeContext appErrorRuntimeContext2 = appErrorReport.runtime;
                    JsonObjectBuilder jsonObjectBuilder16 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder16, "vpnRuntime", appErrorRuntimeContext2.vpnRuntime);
                    JsonValue.putString(jsonObjectBuilder16, "activeProtocol", appErrorRuntimeContext2.activeProtocol);
                    JsonValue.putString(jsonObjectBuilder16, "allocationId", appErrorRuntimeContext2.allocationId);
                    JsonValue.putNumber(jsonObjectBuilder16, "allocationVersion", appErrorRuntimeContext2.allocationVersion);
                    JsonValue.putString(jsonObjectBuilder16, "nodeFingerprint", appErrorRuntimeContext2.nodeFingerprint);
                    JsonValue.putString(jsonObjectBuilder16, "routeMode", appErrorRuntimeContext2.routeMode);
                    JsonValue.putString(jsonObjectBuilder16, "networkMode", appErrorRuntimeContext2.networkMode);
                    // The runtime details map goes through stringMapToJson, the same as the
                    // report's tags and context.
                    jsonObjectBuilder16.put("details", ConfigCodec.stringMapToJson(appErrorRuntimeContext2.details));
                    jsonObjectBuilder14.put("runtime", jsonObjectBuilder16.build());
                    AppErrorExceptionContext appErrorExceptionContext2 = appErrorReport.exception;
                    JsonObjectBuilder jsonObjectBuilder17 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder17, "type", appErrorExceptionContext2.type);
                    JsonValue.putString(jsonObjectBuilder17, "message", appErrorExceptionContext2.message);
                    JsonValue.putString(jsonObjectBuilder17, "stackTrace", appErrorExceptionContext2.stackTrace);
                    JsonValue.putString(jsonObjectBuilder17, "thread", appErrorExceptionContext2.thread);
                    jsonObjectBuilder14.put("exception", jsonObjectBuilder17.build());
                    // Breadcrumbs are filled by a nested instance of kind 11, which captures this
                    // report and codec.
                    JsonValue.putArray(jsonObjectBuilder14, "breadcrumbs", new ConfigBuilder(11, appErrorReport, configCodec4));
                    jsonObjectBuilder14.put("tags", ConfigCodec.stringMapToJson(appErrorReport.tags));
                    jsonObjectBuilder14.put("context", ConfigCodec.stringMapToJson(appErrorReport.context));
                    linkedHashMap.put("report", jsonObjectBuilder14.build());
                    // The assembled map is wrapped in a JsonMap and appended, so the key order is
                    // attempts, nextAttemptEpochMillis, report.
                    jsonRoot6.items.add(new JsonMap(linkedHashMap));
                }
                return unit;
            case 11:
                // Case 11 serializes the breadcrumbs of the report in first, in list order, each
                // with its data map converted by stringMapToJson.
                AppErrorReport appErrorReport2 = (AppErrorReport) obj2;
                ConfigCodec configCodec5 = (ConfigCodec) obj3;
                JsonRoot jsonRoot7 = (JsonRoot) obj;
                jsonRoot7.getClass();
                Iterator it6 = appErrorReport2.breadcrumbs.iterator();
                while (it6.hasNext()) {
                    AppErrorBreadcrumb appErrorBreadcrumb = (AppErrorBreadcrumb) it6.next();
                    configCodec5.getClass();
                    JsonObjectBuilder jsonObjectBuilder18 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder18, "timestampIso", appErrorBreadcrumb.timestampIso);
                    JsonValue.putString(jsonObjectBuilder18, "category", appErrorBreadcrumb.category);
                    JsonValue.putString(jsonObjectBuilder18, "message", appErrorBreadcrumb.message);
                    jsonObjectBuilder18.put("data", ConfigCodec.stringMapToJson(appErrorBreadcrumb.data));
                    jsonRoot7.items.add(jsonObjectBuilder18.build());
                }
                return unit;
            case 12:
                Marker marker = (Marker) obj2;
                Marker marker2 = (Marker) obj3;
                MatchData matchData = (MatchData) obj;
                // The first marker keeps the start of the first match, the second one the end of the latest match.
                if (marker.position == -1) {
                    // The value -1 marks the first marker as unset. For a match from 3 to 7 with
                    // an exclusive end, until gives 3..6, so the first marker gets 3 and the
                    // second gets 7.
                    marker.position = RangeUtils.until(matchData.matcher.start(), matchData.matcher.end()).first;
                }
                marker2.position = RangeUtils.until(matchData.matcher.start(), matchData.matcher.end()).last + 1;
                // Returns an empty string, unlike the Unit returned by the other JSON and action
                // branches.
                return "";
            case 13:
                Completion completion2 = (CompletionImpl) obj2;
                Dispatcher dispatcher = (Dispatcher) obj3;
                Message message = (Message) obj;
                // The completion in first is completed with null before the message is handed to
                // the dispatcher, so anything waiting on it resumes no later than delivery begins.
                completion2.complete(null);
                dispatcher.dispatch(message);
                return unit;
            case 14:
                MaintenanceDiagnosticsState maintenanceDiagnosticsState = (MaintenanceDiagnosticsState) obj2;
                ConfigCodec configCodec6 = (ConfigCodec) obj3;
                JsonRoot jsonRoot8 = (JsonRoot) obj;
                jsonRoot8.getClass();
                // Case 14 serializes maintenance tasks sorted by the key from OrderKeySelector(1),
                // one object per task, keyed by the task's key string.
                Iterator it7 = Collections2.sortedBy(maintenanceDiagnosticsState.tasks.values(), new OrderKeySelector(1)).iterator();
                while (it7.hasNext()) {
                    MaintenanceTaskSnapshot maintenanceTaskSnapshot = (MaintenanceTaskSnapshot) it7.next();
                    configCodec6.getClass();
                    JsonObjectBuilder jsonObjectBuilder19 = new JsonObjectBuilder();
                    JsonValue.putString(jsonObjectBuilder19, "task", maintenanceTaskSnapshot.task.key);
                    JsonValue.putString(jsonObjectBuilder19, "uniqueName", maintenanceTaskSnapshot.uniqueName);
                    JsonValue.putNumber(jsonObjectBuilder19, "lastScheduledAtEpochMillis", maintenanceTaskSnapshot.lastScheduledAtEpochMillis);
                    JsonValue.putNumber(jsonObjectBuilder19, "lastStartedAtEpochMillis", maintenanceTaskSnapshot.lastStartedAtEpochMillis);
                    JsonValue.putNumber(jsonObjectBuilder19, "lastFinishedAtEpochMillis", maintenanceTaskSnapshot.lastFinishedAtEpochMillis);
                    MaintenanceRunStatus taskStatus = maintenanceTaskSnapshot.lastStatus;
                    // A task that has never run has no status; lastStatus is then passed as null
                    // instead of a name.
                    JsonValue.putString(jsonObjectBuilder19, "lastStatus", taskStatus != null ? taskStatus.name() : null);
                    JsonValue.putString(jsonObjectBuilder19, "lastReason", maintenanceTaskSnapshot.lastReason);
                    jsonRoot8.items.add(jsonObjectBuilder19.build());
                }
                return unit;
            case 15:
                Iterable iterable3 = (List) obj2;
                ((LogUploadClient) obj3).getClass();
                JsonRoot jsonRoot9 = (JsonRoot) obj;
                jsonRoot9.getClass();
                Iterator it8 = iterable3.iterator();
                while (it8.hasNext()) {
                    ProjectMessageReceipt projectMessageReceipt = (ProjectMessageReceipt) it8.next();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    // Message ids are whitespace-trimmed before being written.
                    linkedHashMap2.put("messageId", JsonElements.ofString(StringUtils.trim(projectMessageReceipt.messageId).toString()));
                    // Ordinal 0 becomes delivered and 1 becomes opened. Any other ordinal calls
                    // x0_2.n() and returns null, and receipts already appended stay in the root.
                    int ordinal = projectMessageReceipt.event.ordinal();
                    String eventType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            x0_2.n();
                            return null;
                        }
                        eventType = "opened";
                    } else {
                        eventType = "delivered";
                    }
                    MapHelpers.putString(eventType, linkedHashMap2, "eventType");
                    jsonRoot9.items.add(new JsonMap(linkedHashMap2));
                }
                return unit;
            case 16:
                Iterable iterable4 = (List) obj2;
                ConfigCodec configCodec7 = (ConfigCodec) obj3;
                JsonRoot jsonRoot10 = (JsonRoot) obj;
                jsonRoot10.getClass();
                Iterator it9 = iterable4.iterator();
                while (it9.hasNext()) {
                    ProjectMessage projectMessage = (ProjectMessage) it9.next();
                    configCodec7.getClass();
                    JsonObjectBuilder jsonObjectBuilder20 = new JsonObjectBuilder();
                    // Every message carries the fixed schema tag project-message.v1.
                    JsonValue.putString(jsonObjectBuilder20, "schemaVersion", "project-message.v1");
                    JsonValue.putString(jsonObjectBuilder20, "id", projectMessage.id);
                    String typeName;
                    // The type name follows the enum's declaration order, so reordering its
                    // constants changes which name is written. An ordinal above 7 ends the whole
                    // branch with null.
                    switch (projectMessage.type.ordinal()) {
                        case 0:
                            typeName = "info";
                            break;
                        case 1:
                            typeName = "success";
                            break;
                        case 2:
                            typeName = "warning";
                            break;
                        case 3:
                            typeName = "critical";
                            break;
                        case 4:
                            typeName = "maintenance";
                            break;
                        case 5:
                            typeName = "promo";
                            break;
                        case 6:
                            typeName = "support";
                            break;
                        case 7:
                            typeName = "unknown";
                            break;
                        default:
                            x0_2.n();
                            return null;
                    }
                    JsonValue.putString(jsonObjectBuilder20, "type", typeName);
                    // Ordinal 4 keeps the preset "unknown". Ordinals outside 0 to 4 end the branch
                    // with null.
                    String priorityName = "unknown";
                    switch (projectMessage.priority.ordinal()) {
                        case 0:
                            priorityName = "low";
                            break;
                        case 1:
                            priorityName = "normal";
                            break;
                        case 2:
                            priorityName = "high";
                            break;
                        case 3:
                            priorityName = "urgent";
                            break;
                        case 4:
                            break;
                        default:
                            x0_2.n();
                            return null;
                    }
                    JsonValue.putString(jsonObjectBuilder20, "priority", priorityName);
                    JsonValue.putString(jsonObjectBuilder20, "title", projectMessage.title);
                    JsonValue.putString(jsonObjectBuilder20, "body", projectMessage.body);
                    String str16 = projectMessage.summary;
                    // Optional fields are left out when null rather than written as null. title,
                    // body and publishedAt are always written.
                    if (str16 != null) {
                        JsonValue.putString(jsonObjectBuilder20, "summary", str16);
                    }
                    String str17 = projectMessage.imageUrl;
                    if (str17 != null) {
                        JsonValue.putString(jsonObjectBuilder20, "imageUrl", str17);
                    }
                    ProjectMessageAction projectMessageAction = projectMessage.action;
                    // The action object is added only when an action exists, and inside it label
                    // and target are optional too.
                    if (projectMessageAction != null) {
                        JsonObjectBuilder jsonObjectBuilder21 = new JsonObjectBuilder();
                        JsonValue.putString(jsonObjectBuilder21, "type", projectMessageAction.type);
                        String str18 = projectMessageAction.label;
                        if (str18 != null) {
                            JsonValue.putString(jsonObjectBuilder21, "label", str18);
                        }
                        String str19 = projectMessageAction.target;
                        if (str19 != null) {
                            JsonValue.putString(jsonObjectBuilder21, "target", str19);
                        }
                        jsonObjectBuilder20.put("action", jsonObjectBuilder21.build());
                    }
                    // Tags are always written, as an empty array when the message has none.
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it10 = projectMessage.tags.iterator();
                    while (it10.hasNext()) {
                        arrayList6.add(JsonElements.ofString((String) it10.next()));
                    }
                    jsonObjectBuilder20.put("tags", new JsonArray(arrayList6));
                    JsonValue.putString(jsonObjectBuilder20, "publishedAt", projectMessage.publishedAtIso);
                    String str20 = projectMessage.expiresAtIso;
                    if (str20 != null) {
                        JsonValue.putString(jsonObjectBuilder20, "expiresAt", str20);
                    }
                    jsonRoot10.items.add(jsonObjectBuilder20.build());
                }
                return unit;
            case 17:
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj3;
                Resource resource = (Resource) obj;
                // Case 17 always runs first. The Function0 in second, if present, decides whether
                // the resource is closed; when second is null the resource is always closed.
                function0.invoke();
                if (function02 != null) {
                    z2 = ((Boolean) function02.invoke()).booleanValue();
                }
                if (z2) {
                    resource.close();
                }
                return unit;
            case 18:
                Holder holder = (Holder) obj2;
                Callback callback = (Callback) obj3;
                Frame frame = (Frame) obj;
                // Case 18 registers the callback and raises the holder's flag. The returned handle
                // of kind 0 carries the holder and callback.
                holder.callbacks.register(callback);
                holder.flag.setValue(Boolean.TRUE);
                return new SubscriptionHandle(0, holder, callback);
            case 19:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                TaskDispatcher taskDispatcher4 = (TaskDispatcher) obj3;
                Frame frame5 = (Frame) obj;
                // Case 19 launches collection in the scope with UNDISPATCHED start, so the block
                // begins running on the calling thread until its first suspension. The returned
                // handle does nothing.
                CollectBlock collectBlock = new CollectBlock(taskDispatcher4, null);
                CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, collectBlock, 1);
                return new NoopHandle();
            case 20:
                TaskDispatcher taskDispatcher = (TaskDispatcher) obj2;
                Observer observer = (Observer) obj3;
                Frame frame2 = (Frame) obj;
                // Case 20 adds the observer to the dispatcher and returns a kind 3 handle pairing
                // them.
                taskDispatcher.observers.add(observer);
                return new SubscriptionHandle(3, taskDispatcher, observer);
            case 21:
                TaskDispatcher taskDispatcher2 = (TaskDispatcher) obj2;
                TaskDispatcher taskDispatcher3 = (TaskDispatcher) obj3;
                Frame frame3 = (Frame) obj;
                // Case 21 attaches the second dispatcher as a child of the first and returns a
                // kind 1 handle for that pair.
                taskDispatcher2.children.add(taskDispatcher3);
                return new SubscriptionHandle(1, taskDispatcher2, taskDispatcher3);
            case 22:
                ObserverRef observerRef = (ObserverRef) obj3;
                Frame frame4 = (Frame) obj;
                // Case 22 registers nothing and only wraps the dispatcher and observer reference
                // in a kind 2 handle.
                return new SubscriptionHandle(2, (TaskDispatcher) obj2, observerRef);
            case 23:
                StateOwner stateOwner = (StateOwner) obj2;
                Reference reference = (Reference) obj3;
                // Case 23 pairs the reference from second with the argument, as a Binding in that
                // order, and stores it in the owner's state.
                Binding binding = new Binding(reference, (Reference) obj);
                stateOwner.state.setValue(binding);
                return unit;
            case 24:
                ((ReadHandler) obj2).action.run((WorkDatabase) obj, (ReadRequest) obj3);
                return unit;
            case 25:
                ((WriteHandler) obj2).action.run((WorkDatabase) obj, (WriteRequest) obj3);
                return unit;
            case 26:
                ((DeleteHandler) obj2).action.run((WorkDatabase) obj, (DeleteRequest) obj3);
                return unit;
            case 27:
                ((UpdateHandler) obj2).action.run((WorkDatabase) obj, (UpdateRequest) obj3);
                return unit;
            case 28:
                WorkDatabase workDatabase2 = (WorkDatabase) obj;
                String str21 = (String) obj3;
                workDatabase2.getClass();
                // Case 28 sets the state column of the row whose id is in second. The state object
                // in first is converted to an int by workStateToInt.
                WorkStatement compileStatement = workDatabase2.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                try {
                    int workStateToInt = CommonUtils.workStateToInt((d5.g0_2) obj2);
                    compileStatement.bindInt(1, workStateToInt);
                    // bindString takes the value before the index here, unlike bindInt, so the id
                    // goes to the second placeholder.
                    compileStatement.bindString(str21, 2);
                    compileStatement.executeUpdate();
                    // Returns the number of rows changed, as reported by countChanges for the same
                    // database. The finally block closes the statement even if binding or
                    // execution throws.
                    return Integer.valueOf(TextUnits.countChanges(workDatabase2));
                } finally {
                    compileStatement.close();
                }
            default:
                WorkDatabase workDatabase3 = (WorkDatabase) obj;
                String str22 = (String) obj3;
                workDatabase3.getClass();
                // The default branch stores the serialized output from first into the output
                // column of the row whose id is in second. It closes the statement in finally and
                // returns Unit rather than a row count.
                WorkStatement compileStatement2 = workDatabase3.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                try {
                    WorkOutput workOutput = (WorkOutput) obj2;
                    WorkOutput defaultOutput = WorkOutput.DEFAULT;
                    compileStatement2.bindText(1, TextUnits.serializeOutput(workOutput));
                    compileStatement2.bindString(str22, 2);
                    compileStatement2.executeUpdate();
                    return unit;
                } finally {
                    compileStatement2.close();
                }
        }
    }
}
