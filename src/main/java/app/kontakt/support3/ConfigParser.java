/*
 * Turns INI-style profile text into nested maps and reads typed values out of them. parseSections
 * maps each lowercased section name to its key/value map. findValue looks a key up ignoring case,
 * and requireValue, parseInt, parseList and parseHeaderRange build on it, treating a blank value
 * as absent. A bad value raises InvalidValueException naming the key, and a missing required one
 * raises MalformedProfileException; findAttribute and requireAttribute apply the same rules to
 * JSON objects.
 */
package app.kontakt.support3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ConfigParser {
    public static final Set KNOWN_KEYS = collections.ByteUtils.setOf(new String[]{"jc", "jmin", "jmax", "s1", "s2", "s3", "s4", "h1", "h2", "h3",
            "h4", "i1", "i2", "i3", "i4", "i5"});

    /**
     * Returns true at the first line that, trimmed and compared ignoring case, is exactly
     * [Interface]; with no such line it returns false, and null text throws NullPointerException.
     */
    public static final boolean hasInterfaceSection(String str) {
        str.getClass();
        text.LineIterator lineIterator = new text.LineIterator(str);
        while (lineIterator.hasNext()) {
            if (text.TextKt.equalsIgnoreCase(text.StringUtils.trim((String) lineIterator.next()).toString(), "[Interface]")) {
                return true;
            }
        }
        return false;
    }

    /**
     * An absent or blank value gives null; otherwise either start-end or a single number is
     * accepted, so 5-10 gives 5..10 and 7 gives 7..7.
     */
    public static final HeaderRange parseHeaderRange(String key, Map map) {
        Object result;
        String findValue = findValue(key, map);
        if (findValue != null) {
            ranges.LongSpan range = HeaderRange.UINT32_RANGE;
            try {
                String trimmed = text.StringUtils.trim(findValue).toString();
                if (text.StringUtils.isBlank(trimmed)) {
                    throw new IllegalArgumentException("empty header range");
                }
                result = new HeaderRange(Long.parseLong(text.StringUtils.substringBefore(trimmed, '-', trimmed)), Long.parseLong(text.StringUtils.substringAfter(trimmed, '-', trimmed)));
            } catch (Throwable th) {
                result = new core.Failure(th);
            }
            Throwable error = core.Results.exceptionOrNull(result);
            if (error != null) {
                String message = error.getMessage();
                if (message == null) {
                    message = "invalid header range";
                }
                throw new InvalidValueException(key + ": " + message);
            }
            return (HeaderRange) result;
        }
        return null;
    }

    /**
     * Splits the required value on commas, trims each part and drops blank ones, so a, ,b gives
     * [a, b]; an absent or blank value throws MalformedProfileException.
     */
    public static final ArrayList parseList(String key, Map map) {
        String requireValue = requireValue(key, map);
        char[] separators = new char[1];
        separators[0] = ',';
        Iterable parts = text.StringUtils.split(requireValue, separators);
        ArrayList arrayList = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(text.StringUtils.trim(part).toString());
        }
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!text.StringUtils.isBlank((String) next)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Lines pass through two ConfigDecoder stages before the loop, and the resulting maps keep
     * section and key order.
     */
    public static final LinkedHashMap parseSections(String str) {
        LinkedHashMap sections = new LinkedHashMap<>();
        str.getClass();
        sequences.StringSequence lines = new sequences.StringSequence(1, str);
        app.codec.ConfigDecoder lineMapper = new app.codec.ConfigDecoder(25);
        sequences.FilteringSequence mappedLines = new sequences.FilteringSequence(lines, lineMapper, 1);
        app.codec.ConfigDecoder lineFilter = new app.codec.ConfigDecoder(26);
        sequences.FilteringSequence filteredLines = new sequences.FilteringSequence(mappedLines, lineFilter, 0);
        sequences.FilteringIterator lineIterator = new sequences.FilteringIterator(filteredLines);
        String section = null;
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            // A header is any line that starts with [ and ends with ]; [Peer] and [PEER] both
            // become peer, and a repeated header merges into the existing map.
            if (text.StringUtils.startsWith(line, '[') && line.length() > 0 && CommonUtils.charsEqual(line.charAt(line.length() - 1), ']', false)) {
                section = text.StringUtils.removeSurrounding(line, '[', ']').toLowerCase(Locale.ROOT);
                section.getClass();
                if (sections.get(section) == null) {
                    sections.put(section, new LinkedHashMap<>());
                }
            } else if (section != null) {
                // A line without = becomes a name with an empty value, and a repeated name
                // overwrites the earlier value; names keep their case because findValue ignores
                // it.
                String name = text.StringUtils.trim(text.StringUtils.substringBefore(line, '=', line)).toString();
                String value = text.StringUtils.trim(text.StringUtils.substringAfter(line, '=', "")).toString();
                ((Map) collections.Maps.getValue(section, sections)).put(name, value);
            } else {
                // Settings that appear before the first header are rejected.
                throw new MalformedProfileException("section");
            }
        }
        return sections;
    }

    /**
     * A missing or blank attribute throws MalformedProfileException carrying the key.
     */
    public static final String requireAttribute(json.JsonMap jsonMap, String key) {
        String findAttribute = findAttribute(jsonMap, key);
        if (findAttribute != null) {
            return findAttribute;
        }
        throw new MalformedProfileException(key);
    }

    /**
     * An absent or blank value reads as 0; a value that toIntOrNull rejects, such as abc, throws
     * InvalidValueException.
     */
    public static int parseInt(String key, Map map) {
        String findValue = findValue(key, map);
        if (findValue == null) {
            return 0;
        }
        Integer parsed = text.TextKt.toIntOrNull(findValue);
        if (parsed != null) {
            return parsed.intValue();
        }
        throw new InvalidValueException(key.concat(" must be an integer"));
    }

    /**
     * Returns the value of the first entry, in map iteration order, whose key matches ignoring
     * case; no match, a null value or a blank value all give null.
     */
    public static final String findValue(String key, Map map) {
        Iterator iterator = ((Iterable) map.entrySet()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!text.TextKt.equalsIgnoreCase((String) ((Map.Entry) candidate).getKey(), key));
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            String value = (String) entry.getValue();
            if (value != null && !text.StringUtils.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the attribute's primitive content, or null when the attribute is missing or its
     * content is null or blank.
     */
    public static final String findAttribute(json.JsonMap jsonMap, String key) {
        json.JsonValue jsonValue = (json.JsonValue) jsonMap.get(key);
        if (jsonValue != null) {
            String content = json.JsonElements.asPrimitive(jsonValue).content();
            if (content != null && !text.StringUtils.isBlank(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Never returns null; an absent or blank value throws MalformedProfileException with the key.
     */
    public static final String requireValue(String key, Map map) {
        String findValue = findValue(key, map);
        if (findValue != null) {
            return findValue;
        }
        throw new MalformedProfileException(key);
    }
}
