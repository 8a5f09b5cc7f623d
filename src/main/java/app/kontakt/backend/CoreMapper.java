/*
 * Packs many small one-argument functions into one class, selected by the kind chosen at
 * construction. Some branches render values as strings: import preview items, probe results, map
 * entries and bytes. Others set flags on xa.i_2 builders, fill JSON builders, or notify observers.
 * Several kinds share identical bodies.
 */
package app.kontakt.backend;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.autoswitch.ProbeTargetCheck;
import app.autoswitch.ServerTargetProbe;
import app.vpn.ui.DiagnosticStatus;
import importer.CoreImportPreviewItem;
import app.kontakt.support3.JsonValue;
import window.WindowHandle;

/**
 * One instance per behaviour; kind decides which branch h runs.
 */
public final class CoreMapper implements functions.Transform {
    /**
     * Any value outside 0 to 28 falls through to the default builder branch.
     */
    public final int kind;

    public CoreMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0, 18 and 20 all produce "code: message".
                StringBuilder sb = new StringBuilder();
                CoreImportPreviewItem coreImportPreviewItem = (CoreImportPreviewItem) obj;
                coreImportPreviewItem.getClass();
                sb.append(coreImportPreviewItem.code);
                sb.append(": ");
                sb.append(coreImportPreviewItem.message);
                return sb.toString();
            case 1:
                Byte byteValue = (Byte) obj;
                byteValue.byteValue();
                // Formats a byte as two lowercase hex digits. Formatter treats a negative byte as
                // unsigned, so 10 gives "0a" and -1 gives "ff". Kinds 1, 4 and 12 behave the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
            case 2:
                // Produces "targetId:STATUS:latency:httpCode", with -1 for a missing latency and 0
                // for a missing status code. For example, id a, latency 120 and no code give
                // "a:<status>:120:0".
                StringBuilder sb2 = new StringBuilder();
                ServerTargetProbe serverTargetProbe = (ServerTargetProbe) obj;
                serverTargetProbe.getClass();
                sb2.append(serverTargetProbe.target.id);
                sb2.append(":");
                sb2.append(serverTargetProbe.status.name());
                sb2.append(":");
                Long l = serverTargetProbe.latencyMillis;
                sb2.append(l != null ? l.longValue() : -1L);
                sb2.append(":");
                Integer num = serverTargetProbe.httpStatusCode;
                sb2.append(num != null ? num.intValue() : 0);
                return sb2.toString();
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                StringBuilder sb3 = new StringBuilder();
                String key = (String) entry.getKey();
                DiagnosticStatus status = (DiagnosticStatus) entry.getValue();
                key.getClass();
                // Locale.ROOT keeps lowercasing independent of the device locale, so a key such as
                // "INDEX" does not become a dotted-less form under Turkish rules.
                String lowerKey = key.toLowerCase(Locale.ROOT);
                lowerKey.getClass();
                sb3.append(lowerKey);
                sb3.append("=");
                sb3.append(status.name());
                return sb3.toString();
            case 4:
                Byte byteValue2 = (Byte) obj;
                byteValue2.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue2}, 1));
            case 5:
                // Same layout as kind 2 but without the HTTP code, giving "id:STATUS:latency" with
                // -1 for a missing latency.
                StringBuilder sb4 = new StringBuilder();
                ProbeTargetCheck probeTargetCheck = (ProbeTargetCheck) obj;
                probeTargetCheck.getClass();
                sb4.append(probeTargetCheck.target.id);
                sb4.append(":");
                sb4.append(probeTargetCheck.status.name());
                sb4.append(":");
                Long l2 = probeTargetCheck.latencyMillis;
                sb4.append(l2 != null ? l2.longValue() : -1L);
                return sb4.toString();
            case 6:
                ((Resources) obj).getClass();
                return Boolean.FALSE;
            case 7:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 8:
                final Map map = (Map) obj;
                // Wraps the map in a b1.j_2 without copying it here.
                return new b1.j_2(map);
            case 9:
                // Kinds 9 and 10 break out and return obj unchanged; kind 10 additionally rejects
                // null.
                break;
            case 10:
                WindowHandle windowHandle = (WindowHandle) obj;
                windowHandle.getClass();
                break;
            case 11:
                xa.i_2 builder = (xa.i_2) obj;
                builder.getClass();
                // Kinds 11, 13 and 19 set c and clear a, leaving b as it was.
                builder.c = true;
                builder.a = false;
                return j9.y_2.a;
            case 12:
                Byte byteValue3 = (Byte) obj;
                byteValue3.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{byteValue3}, 1));
            case 13:
                xa.i_2 builder2 = (xa.i_2) obj;
                builder2.getClass();
                builder2.c = true;
                builder2.a = false;
                return j9.y_2.a;
            case 14:
                xa.i_2 builder3 = (xa.i_2) obj;
                builder3.getClass();
                // Kinds 14, 17 and 21 set only b.
                builder3.b = true;
                return j9.y_2.a;
            case 15:
                // Holds the c1.q_2.c lock while passing obj to each observer in c1.q_2.i in list
                // order. The loop bound is the size read before the first call.
                synchronized (c1.q_2.c) {
                    Object observers = c1.q_2.i;
                    int size = ((Collection) observers).size();
                    for (int index = 0; index < size; index++) {
                        ((y9.l_2) ((List) observers).get(index)).h(obj);
                    }
                }
                return j9.y_2.a;
            case 16:
                // Beyond the cast, which throws for a non-c1.n_2 argument, this kind has no
                // effect.
                c1.n_2 item = (c1.n_2) obj;
                CoreMapper mapper = c1.q_2.a;
                return j9.y_2.a;
            case 17:
                xa.i_2 builder4 = (xa.i_2) obj;
                builder4.getClass();
                builder4.b = true;
                return j9.y_2.a;
            case 18:
                StringBuilder sb5 = new StringBuilder();
                CoreImportPreviewItem coreImportPreviewItem2 = (CoreImportPreviewItem) obj;
                coreImportPreviewItem2.getClass();
                sb5.append(coreImportPreviewItem2.code);
                sb5.append(": ");
                sb5.append(coreImportPreviewItem2.message);
                return sb5.toString();
            case 19:
                xa.i_2 builder5 = (xa.i_2) obj;
                builder5.getClass();
                builder5.c = true;
                builder5.a = false;
                return j9.y_2.a;
            case 20:
                StringBuilder sb6 = new StringBuilder();
                CoreImportPreviewItem coreImportPreviewItem3 = (CoreImportPreviewItem) obj;
                coreImportPreviewItem3.getClass();
                sb6.append(coreImportPreviewItem3.code);
                sb6.append(": ");
                sb6.append(coreImportPreviewItem3.message);
                return sb6.toString();
            case 21:
                xa.i_2 builder6 = (xa.i_2) obj;
                builder6.getClass();
                builder6.b = true;
                return j9.y_2.a;
            case 22:
                xa.i_2 builder7 = (xa.i_2) obj;
                builder7.getClass();
                builder7.b = true;
                // Kinds 22, 24, 26 and 28 set b and c and clear a.
                builder7.c = true;
                builder7.a = false;
                return j9.y_2.a;
            case 23:
                xa.f_2 arrayBuilder = (xa.f_2) obj;
                arrayBuilder.getClass();
                // Builds a map with "local" for both "type" and "tag", wraps it as an xa.y_2, and
                // appends it to the array builder.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                xa.m_2 type = (xa.m_2) analytics.AnalyticsTracker.putValue("local", linkedHashMap, "type");
                xa.m_2 tag = (xa.m_2) analytics.AnalyticsTracker.putValue("local", linkedHashMap, "tag");
                xa.y_2 object = new xa.y_2(linkedHashMap);
                arrayBuilder.a.add(object);
                return j9.y_2.a;
            case 24:
                xa.i_2 builder8 = (xa.i_2) obj;
                builder8.getClass();
                builder8.b = true;
                builder8.a = false;
                builder8.c = true;
                return j9.y_2.a;
            case 25:
                kotlinx.serialization.json.JsonObjectBuilder objectBuilder = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                objectBuilder.getClass();
                Boolean bool = Boolean.TRUE;
                // Produces {"enabled":true,"routeOnly":true,"destOverride":["http","tls","quic"]}
                // on the given builder, with the three protocols in that order.
                kotlinx.serialization.json.JsonElementBuildersKt.put(objectBuilder, "enabled", bool);
                kotlinx.serialization.json.JsonElementBuildersKt.put(objectBuilder, "routeOnly", bool);
                ArrayList arrayList = new ArrayList();
                kotlinx.serialization.json.JsonPrimitive http = kotlinx.serialization.json.JsonElementKt.JsonPrimitive("http");
                http.getClass();
                arrayList.add(http);
                kotlinx.serialization.json.JsonPrimitive tls = kotlinx.serialization.json.JsonElementKt.JsonPrimitive("tls");
                tls.getClass();
                arrayList.add(tls);
                kotlinx.serialization.json.JsonPrimitive quic = kotlinx.serialization.json.JsonElementKt.JsonPrimitive("quic");
                quic.getClass();
                arrayList.add(quic);
                objectBuilder.put("destOverride", new kotlinx.serialization.json.JsonArray(arrayList));
                return j9.y_2.a;
            case 26:
                xa.i_2 builder9 = (xa.i_2) obj;
                builder9.getClass();
                builder9.b = true;
                builder9.a = false;
                builder9.c = true;
                return j9.y_2.a;
            case 27:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                StringBuilder sb7 = new StringBuilder();
                sb7.append((String) entry2.getKey());
                sb7.append(" : ");
                Object value = entry2.getValue();
                // Object arrays are expanded, so a value {"a","b"} under key k gives "k : [a, b]".
                // Primitive arrays such as int[] are not Object[], and print through their default
                // toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                sb7.append(value);
                return sb7.toString();
            case 28:
                xa.i_2 builder10 = (xa.i_2) obj;
                builder10.getClass();
                builder10.b = true;
                builder10.a = false;
                builder10.c = true;
                return j9.y_2.a;
            default:
                // Reached for kind 29 and any other unlisted kind; sets b and clears a but leaves
                // c untouched.
                xa.i_2 builder11 = (xa.i_2) obj;
                builder11.getClass();
                builder11.b = true;
                builder11.a = false;
                return j9.y_2.a;
        }
        // Only kinds 9 and 10 reach this point, returning their input as is.
        return obj;
    }
}
