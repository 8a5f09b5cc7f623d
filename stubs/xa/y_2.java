/*
 * Wraps the given map without copying it: each read passes through to d, and each mutator throws.
 */
package xa;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx.serialization.json.JsonObject: a read-only map from keys to elements,
 * kept in the order given. {@code d} is the content.
 */
public class y_2 extends m_2 implements Map<String, m_2> {
    /** Stand-in for JsonObject.Companion. */
    public static final Serializers Companion = new Serializers();

    public final Map<String, m_2> d;

    public y_2(Map<String, ? extends m_2> content) {
        this.d = (Map<String, m_2>) content;
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public boolean isEmpty() {
        return d.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return d.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return d.containsValue(value);
    }

    @Override
    public m_2 get(Object key) {
        return d.get(key);
    }

    @Override
    public m_2 put(String key, m_2 value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public m_2 remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map<? extends String, ? extends m_2> map) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Set<String> keySet() {
        return d.keySet();
    }

    @Override
    public java.util.Collection<m_2> values() {
        return d.values();
    }

    @Override
    public Set<Map.Entry<String, m_2>> entrySet() {
        return d.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another y_2 with equal content, unlike kotlinx's JsonObject, which
        // compares its content with any map.
        return other instanceof y_2 && d.equals(((y_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    /** Stand-in for the JSON element companions: each hands out the tree serializer. */
    public static final class Serializers {
        public ta.a_2 serializer() {
            return ta.a_2.TREE;
        }
    }
}
