/*
 * Reads facts out of a CoreConfig's generatedJson. Both methods decode it through the shared lazy
 * jsonParser and parse the result into a JSON map. A parse that throws IllegalArgumentException,
 * or a section that is missing or is not an array, is treated as an empty list. hasOutboundType
 * finds an outbound by its tag and compares that outbound's type. tunInboundValues gathers the
 * non-blank strings under a key from the inbounds whose type is tun.
 */
package app.kontakt.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import collections.Collections2;
import collections.EmptyList;
import collections.MutableLists;
import intrinsics.Equality;
import json.JsonArray;
import json.JsonElement;
import json.JsonElements;
import json.JsonMap;
import json.LazyValue;
import lazy.Lazies;
import strings.StringUtils;

public final class ConfigInspector {
    /**
     * Built lazily on first use and shared by both inspection methods.
     */
    public static final LazyValue jsonParser = Lazies.lazy(new CoreMapper(17));

    public static boolean hasOutboundType(CoreConfig conf, String protocol, String id) {
        JsonMap jsonMap;
        // Dereferences conf so that a null config fails here, before any parsing.
        conf.getClass();
        try {
            jsonMap = JsonElements.parse(jsonParser.decode(conf.generatedJson));
        } catch (IllegalArgumentException unused) {
            jsonMap = null;
        }
        // If "outbounds" is missing or is not an array, the list is empty and the method returns
        // false instead of throwing.
        Object obj = jsonMap != null ? jsonMap.get("outbounds") : null;
        Iterable iterable = obj instanceof JsonArray ? (JsonArray) obj : null;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // Elements that are not JSON objects are dropped before the search.
        for (JsonElement jsonElement : (Iterable<JsonElement>) iterable) {
            JsonMap jsonObject = jsonElement instanceof JsonMap ? (JsonMap) jsonElement : null;
            if (jsonObject != null) {
                arrayList.add(jsonObject);
            }
        }
        int size = arrayList.size();
        int index = 0;
        JsonMap entry;
        // Linear search for the first outbound whose tag equals id. entry ends up null when the
        // index runs past the list without a match.
        while (true) {
            if (index >= size) {
                entry = null;
                break;
            }
            entry = (JsonMap) arrayList.get(index);
            index++;
            JsonElement jsonElement2 = (JsonElement) entry.get("tag");
            String asString = jsonElement2 != null ? JsonElements.asPrimitive(jsonElement2).asString() : null;
            if (Equality.areEqual(asString, id)) {
                break;
            }
        }
        String str = null;
        if (entry != null) {
            JsonElement jsonElement3 = (JsonElement) entry.get("type");
            if (jsonElement3 != null) {
                str = JsonElements.asPrimitive(jsonElement3).asString();
            }
        }
        // The comparison ignores case: type "VLESS" with protocol "vless" gives true. A missing
        // outbound or a missing type gives false.
        return str != null && str.equalsIgnoreCase(protocol);
    }

    /**
     * Example: two tun inbounds whose key arrays are ["a", ""] and ["a", "b"] yield a and b, once
     * each.
     */
    public static List tunInboundValues(CoreConfig conf, String key) {
        JsonMap jsonMap;
        Iterable iterable;
        try {
            jsonMap = JsonElements.parse(jsonParser.decode(conf.generatedJson));
        } catch (IllegalArgumentException unused) {
            jsonMap = null;
        }
        Object obj = jsonMap != null ? jsonMap.get("inbounds") : null;
        if (obj instanceof JsonArray) {
            iterable = (JsonArray) obj;
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement2 : (Iterable<JsonElement>) iterable) {
            JsonMap jsonObject = jsonElement2 instanceof JsonMap ? (JsonMap) jsonElement2 : null;
            if (jsonObject != null) {
                arrayList.add(jsonObject);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            JsonElement jsonElement3 = (JsonElement) ((JsonMap) obj2).get("type");
            // This type check is exact and case-sensitive, unlike the comparison in
            // hasOutboundType.
            if (Equality.areEqual(jsonElement3 != null ? JsonElements.asPrimitive(jsonElement3).asString() : null, "tun")) {
                arrayList2.add(obj2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object obj3 = ((JsonMap) it.next()).get(key);
            // A tun inbound with no array under key contributes nothing.
            Iterable values = obj3 instanceof JsonArray ? (JsonArray) obj3 : null;
            if (values == null) {
                values = EmptyList.INSTANCE;
            }
            ArrayList arrayList4 = new ArrayList();
            for (JsonElement jsonElement4 : (Iterable<JsonElement>) values) {
                String asString2 = JsonElements.asPrimitive(jsonElement4).asString();
                // Blank entries such as "" or "  " are skipped. Other strings are kept as they
                // are, without trimming.
                if (StringUtils.isBlank(asString2)) {
                    asString2 = null;
                }
                if (asString2 != null) {
                    arrayList4.add(asString2);
                }
            }
            MutableLists.addAll(arrayList3, arrayList4);
        }
        // Duplicates gathered from different inbounds are removed before the list is made
        // unmodifiable.
        return Collections2.toUnmodifiableList(Collections2.distinct(arrayList3));
    }
}
