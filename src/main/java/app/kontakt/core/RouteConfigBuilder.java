/*
 * Turns a profile's generated JSON into a separate configuration tagged EngineType.SingBox. The
 * new configuration keeps the profile's socks and http inbounds, DNS section and routing rules,
 * and adds fixed log, outbound and sniff settings. applyRouting parses the raw JSON once and reads
 * each section with a fallback when it is missing or of the wrong JSON kind. It narrows every
 * rule's package_name list using the package lists of the profile's tun inbounds, then assembles
 * the new object. readStringList and collectTunEntries are stateless helpers for the narrowing
 * step.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import app.kontakt.backend.EngineType;
import a.CompatHelpers;
import internal.IndexedLambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.kontakt.support3.JsonValue;
import util.AnalyticsTracker;

public final class RouteConfigBuilder {
    /**
     * Shared codec: applyRouting uses its b call to read the profile's JSON text and its a call to
     * write the finished object back to text.
     */
    public static final xa.r_2 jsonCodec = ua.h_2.a(new CoreMapper(22));

    /**
     * Inbound types copied from the profile; any other type, tun included, is left out of the new
     * inbounds.
     */
    public static final Set<String> proxyProtocols = k9.l_2.t0(new String[]{"socks", "http"});
    /**
     * Keys that do not count as a match condition; a rule whose package list becomes empty and has
     * only these keys left is dropped.
     */
    public static final Set<String> ruleOptionKeys = k9.l_2.t0(new String[]{"action", "outbound", "invert", "type", "mode"});

    /**
     * Used both for the default inbound and in getSocksUrls.
     */
    public final String listenAddress = "127.0.0.1";
    /**
     * Read only by getSocksUrls; the default inbound created in applyRouting uses port 10808
     * instead.
     */
    public final int listenPort = 10810;

    // The argument does not change the listen address or port.
    public RouteConfigBuilder(int variant) {
    }

    /**
     * Builds the result from the sections of coreConfig.generatedJson and returns a copy of
     * coreConfig carrying the new JSON; the input object is only read.
     */
    public final CoreConfig applyRouting(CoreConfig coreConfig) {
        xa.y_2 rawConfigJsonObject = xa.n_2.f(jsonCodec.b(coreConfig.generatedJson));

        // Inbounds of the profile, filtered to the proxy protocols (socks/http)
        xa.m_2 inboundsElement = rawConfigJsonObject.get("inbounds");
        xa.e_2 inboundsArray = null;
        // An inbounds value that is not a JSON array is treated like a missing one.
        if ((inboundsElement instanceof xa.e_2 ? (xa.e_2) inboundsElement : null) != null) {
            inboundsArray = (xa.e_2) inboundsElement;
        }

        ArrayList arrayList2 = new ArrayList();
        // Falls back to k9.t_2.d when inbounds is absent, so the loop needs no null check.
        Iterator<Object> it = ((Iterable<Object>) (inboundsArray != null ? (Iterable) inboundsArray : (Iterable) k9.t_2.d)).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Array entries that are not JSON objects are skipped.
            xa.y_2 jsonObject = next instanceof xa.y_2 ? (xa.y_2) next : null;
            if (jsonObject != null) {
                arrayList2.add(jsonObject);
            }
        }

        ArrayList arrayList3 = new ArrayList();
        Iterator<Object> it2 = ((Iterable<Object>) arrayList2).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            xa.y_2 jsonObject2 = (xa.y_2) next2;
            xa.m_2 jsonValue = (xa.m_2) jsonObject2.get("type");
            // An inbound with no type passes null to this membership test.
            if (k9.m_2.f0(proxyProtocols, jsonValue != null ? xa.n_2.g(jsonValue).a() : null)) {
                arrayList3.add(next2);
            }
        }
        xa.z_2 jsonObjectBuilder;
        xa.y_2 jsonObject3;
        List<xa.y_2> arrayList4 = arrayList3;
        if (arrayList4.isEmpty()) {
            jsonObjectBuilder = new xa.z_2();
            JsonValue.putString(jsonObjectBuilder, "type", "socks");
            JsonValue.putString(jsonObjectBuilder, "tag", "socks-in");
            JsonValue.putString(jsonObjectBuilder, "listen", listenAddress);
            JsonValue.putNumber(jsonObjectBuilder, "listen_port", 10808);
            jsonObject3 = jsonObjectBuilder.a();
            arrayList4 = CompatHelpers.singletonListOf(jsonObject3);
        }

        // Route section of the profile; without one, everything goes to "proxy"
        xa.m_2 routeElement = rawConfigJsonObject.get("route");
        xa.y_2 jsonObject4 = null;
        // A route value that is not a JSON object is treated like a missing one.
        if ((routeElement instanceof xa.y_2 ? (xa.y_2) routeElement : null) != null) {
            jsonObject4 = (xa.y_2) routeElement;
        }
        xa.y_2 jsonObject5 = jsonObject4;

        if (jsonObject5 == null) {
            LinkedHashMap mutableMap = new LinkedHashMap();
            mutableMap.put("rules", new xa.e_2(new ArrayList()));
            // Argument order is value, map, key, so this sets final to proxy.
            AnalyticsTracker.putPrimitive("proxy", mutableMap, "final");
            jsonObject5 = new xa.y_2(mutableMap);
        }

        // Each rule's package_name list is narrowed to the packages of the tun
        // inbounds: kept when included, or, without includes, when not excluded.
        xa.m_2 rulesElement = jsonObject5.get("rules");
        xa.e_2 rulesArray = null;
        // A rules value that is not an array leaves the rule list empty.
        if ((rulesElement instanceof xa.e_2 ? (xa.e_2) rulesElement : null) != null) {
            rulesArray = (xa.e_2) rulesElement;
        }

        ArrayList arrayList3a = new ArrayList();
        Iterator<Object> it3 = ((Iterable<Object>) (rulesArray != null ? (Iterable) rulesArray : (Iterable) k9.t_2.d)).iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            xa.y_2 jsonObject6 = next3 instanceof xa.y_2 ? (xa.y_2) next3 : null;
            if (jsonObject6 != null) {
                arrayList3a.add(jsonObject6);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator<Object> it4 = ((Iterable<Object>) arrayList3a).iterator();
        while (it4.hasNext()) {
            xa.y_2 rule = (xa.y_2) it4.next();
            // Rules without a package_name array get null here and pass through unchanged.
            ArrayList pkgs = readStringList(rule, "package_name");
            if (pkgs != null) {
                // Both sets are gathered again from the raw config for each rule that names
                // packages.
                Set include = collectTunEntries(rawConfigJsonObject, "include_package");
                Set exclude = collectTunEntries(rawConfigJsonObject, "exclude_package");
                List<String> filteredPkgs = new ArrayList<>();
                Iterator<String> pkgIt = pkgs.iterator();
                // Example: include {a, b} and rule [a, c] give [a]; with no include list and
                // exclude {c}, [a, c] also gives [a], so exclude is ignored whenever include is
                // set.
                if (!include.isEmpty()) {
                    while (pkgIt.hasNext()) {
                        String pkg = pkgIt.next();
                        if (include.contains(pkg)) {
                            filteredPkgs.add(pkg);
                        }
                    }
                } else {
                    while (pkgIt.hasNext()) {
                        String pkg = pkgIt.next();
                        if (!exclude.contains(pkg)) {
                            filteredPkgs.add(pkg);
                        }
                    }
                }
                // The comparison is with the list from readStringList, so when nothing was
                // filtered out the original rule object is kept as it is.
                if (!filteredPkgs.equals(pkgs)) {
                    // Copies every field except package_name, keeping the field order of the
                    // original rule.
                    Map filteredFields = new LinkedHashMap();
                    Iterator<Map.Entry<String, xa.m_2>> fieldIt = rule.entrySet().iterator();
                    while (fieldIt.hasNext()) {
                        Map.Entry<String, xa.m_2> fieldEntry = fieldIt.next();
                        String fieldKey = fieldEntry.getKey();
                        if (!z9.j_2.a(fieldKey, "package_name")) {
                            filteredFields.put(fieldKey, fieldEntry.getValue());
                        }
                    }
                    rule = new xa.y_2(filteredFields);
                    // Example: {package_name: [x], outbound: direct} with include {a} keeps no
                    // package and has only outbound left, so it is dropped; had it also held a
                    // domain key, it would stay without package_name.
                    if (filteredPkgs.isEmpty()) {
                        Collection keys = filteredFields.keySet();
                        boolean hasCondition = false;
                        Iterator<String> keyIt = keys.iterator();
                        while (keyIt.hasNext()) {
                            boolean isRuleOption = ruleOptionKeys.contains(keyIt.next());
                            if (!isRuleOption) {
                                hasCondition = true;
                                break;
                            }
                        }
                        if (!hasCondition) {
                            rule = null; // only rule options are left, so the rule is dropped
                        }
                    } else {
                        // Each kept package becomes a JSON primitive again to rebuild the array.
                        Collection packageJsons = new ArrayList();
                        Iterator<String> pkgStrIt = filteredPkgs.iterator();
                        while (pkgStrIt.hasNext()) {
                            String pkgStr = pkgStrIt.next();
                            xa.d0_2 prim = xa.n_2.b(pkgStr);
                            packageJsons.add(prim);
                        }
                        xa.e_2 pkgJsonArray = new xa.e_2((List) packageJsons);
                        Map updated;
                        // When package_name was the only field, the copy is empty and a one-entry
                        // map is used; otherwise package_name is put back after the other fields.
                        if (rule.isEmpty()) {
                            updated = Collections.singletonMap("package_name", pkgJsonArray);
                        } else {
                            Map mutableCopy = new LinkedHashMap(rule);
                            mutableCopy.put("package_name", pkgJsonArray);
                            updated = mutableCopy;
                        }
                        rule = new xa.y_2(updated);
                    }
                }
            }
            // Null marks a dropped rule; every other rule keeps its place in the original order.
            if (rule != null) {
                arrayList5.add(rule);
            }
        }
        List rules = arrayList5;

        // Any final value that is present is converted to a string; when that gives null, or when
        // the key is absent, proxy is used.
        String finalOutbound = jsonObject5.get("final") != null
                ? xa.n_2.g(jsonObject5.get("final")).a()
                : null;
        if (finalOutbound == null) {
            finalOutbound = "proxy";
        }

        xa.m_2 dnsElement = rawConfigJsonObject.get("dns");
        xa.y_2 jsonObject7 = null;
        if ((dnsElement instanceof xa.y_2 ? (xa.y_2) dnsElement : null) != null) {
            jsonObject7 = (xa.y_2) dnsElement;
        }
        xa.y_2 jsonObject8 = jsonObject7;
        // Without a DNS object, a default is built with servers from CoreMapper(23), final set to
        // local and strategy prefer_ipv4.
        if (jsonObject8 == null) {
            jsonObjectBuilder = new xa.z_2();
            JsonValue.putArray(jsonObjectBuilder, "servers", new CoreMapper(23));
            JsonValue.putString(jsonObjectBuilder, "final", "local");
            JsonValue.putString(jsonObjectBuilder, "strategy", "prefer_ipv4");
            jsonObject8 = jsonObjectBuilder.a();
        }

        // The new top-level object is filled with log, dns, inbounds, outbounds and route, in that
        // order.
        jsonObjectBuilder = new xa.z_2();
        {
            LinkedHashMap logMap = new LinkedHashMap();
            AnalyticsTracker.putPrimitive("warn", logMap, "level");
            jsonObjectBuilder.b("log", new xa.y_2(logMap));
        }
        jsonObjectBuilder.b("dns", jsonObject8);

        // Copies the chosen inbounds, whether from the profile or the default, into a new JSON
        // array.
        List arrayList6 = new ArrayList();
        Iterator<xa.y_2> it6 = arrayList4.iterator();
        while (it6.hasNext()) {
            arrayList6.add((xa.m_2) it6.next());
        }
        jsonObjectBuilder.b("inbounds", new xa.e_2(arrayList6));

        // Outbounds come from IndexedLambda given this builder, not from the profile's own
        // outbounds.
        JsonValue.putArray(jsonObjectBuilder, "outbounds", new IndexedLambda(4, this));

        {
            LinkedHashMap routeMap = new LinkedHashMap();
            // The sniff action rule goes first, so it comes before every rule taken from the
            // profile.
            xa.f_2 rulesBuilder = new xa.f_2();
            {
                LinkedHashMap sniffMap = new LinkedHashMap();
                AnalyticsTracker.putPrimitive("sniff", sniffMap, "action");
                rulesBuilder.a.add(new xa.y_2(sniffMap));
            }
            Iterator<Object> it5 = ((Iterable<Object>) rules).iterator();
            while (it5.hasNext()) {
                rulesBuilder.a((xa.m_2) it5.next());
            }
            routeMap.put("rules", rulesBuilder.b());
            // Sets final to the outbound found above, so a profile without one routes to proxy.
            AnalyticsTracker.putPrimitive(finalOutbound, routeMap, "final");
            jsonObjectBuilder.b("route", new xa.y_2(routeMap));
        }

        // Example: id abc becomes abc-route-core, with the engine set to SingBox and the built
        // object written out as JSON text.
        return CoreConfig.copyWith(
                coreConfig,
                coreConfig.id.concat("-route-core"),
                EngineType.SingBox,
                jsonCodec.a(xa.y_2.Companion.serializer(), jsonObjectBuilder.a()));
    }

    public final List<String> getSocksUrls() {
        return CompatHelpers.singletonListOf("socks://" + listenAddress + ":" + listenPort);
    }

    /**
     * Returns null when the key is absent or not an array, so callers can tell "no list" from an
     * empty one.
     */
    public static ArrayList readStringList(xa.y_2 jsonObject, String str) {
        xa.m_2 readStringArray = jsonObject.get(str);
        List<xa.m_2> jsonArray = null;
        if ((readStringArray instanceof xa.e_2 ? (xa.e_2) readStringArray : null) != null) {
            jsonArray = (List<xa.m_2>) ((xa.e_2) readStringArray).d;
        }
        if (jsonArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<xa.m_2> it = jsonArray.iterator();
        while (it.hasNext()) {
            // Each entry is turned into a string; it is skipped when ha.m_2.s0 returns true for it
            // or when the string is null.
            String value = xa.n_2.g(it.next()).a();
            if (ha.m_2.s0(value)) {
                value = null;
            }
            if (value != null) {
                arrayList.add(value);
            }
        }
        return arrayList;
    }

    /**
     * Merges the str lists of every inbound typed tun into one set; for example, tun lists [a, b]
     * and [b, c] give {a, b, c}.
     */
    public static Set collectTunEntries(xa.y_2 jsonObject, String str) {
        xa.m_2 inboundsElement = jsonObject.get("inbounds");
        Iterable jsonArray = null;
        if ((inboundsElement instanceof xa.e_2 ? (xa.e_2) inboundsElement : null) != null) {
            jsonArray = (Iterable) inboundsElement;
        }
        // A missing or non-array inbounds value falls back to k9.t_2.d.
        if (jsonArray == null) {
            jsonArray = (Iterable) k9.t_2.d;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<Object> it = jsonArray.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            xa.y_2 jsonObject2 = next instanceof xa.y_2 ? (xa.y_2) next : null;
            if (jsonObject2 != null) {
                arrayList.add(jsonObject2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator<Object> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            xa.y_2 jsonObject3 = (xa.y_2) next2;
            xa.m_2 jsonValue = (xa.m_2) jsonObject3.get("type");
            // Only inbounds whose type equals tun contribute entries.
            if (z9.j_2.a(jsonValue != null ? xa.n_2.g(jsonValue).a() : null, "tun")) {
                arrayList2.add(next2);
            }
        }

        ArrayList arrayList3 = new ArrayList();
        Iterator<Object> it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Iterable entries = readStringList((xa.y_2) it3.next(), str);
            // A tun inbound without the key falls back to k9.t_2.d instead of failing on null.
            if (entries == null) {
                entries = (Iterable) k9.t_2.d;
            }
            Iterator<Object> it5 = ((Iterable<Object>) entries).iterator();
            while (it5.hasNext()) {
                arrayList3.add(it5.next());
            }
        }
        return k9.m_2.B0(arrayList3);
    }
}
