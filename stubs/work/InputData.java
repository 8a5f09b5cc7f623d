package work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.work.Data under a renamed name: a work request's input values by key.
 * {@code workrequest.InputData}, {@code d5.WorkData} and {@code d5.h_2} are the same class under
 * other names and extend this one.
 */
public class InputData {
    public final Map values;

    public InputData(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputData && values.equals(((InputData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
