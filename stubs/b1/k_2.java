package b1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a saveable state registry under its shortened name: providers of values to save, by
 * key; c registers one and gives its entry (whose P() unregisters it); d asks every provider.
 */
public class k_2 {
    public final Map<String, List<kotlin.jvm.functions.Function0>> providers = new LinkedHashMap<>();

    public androidx.lifecycle.a1_2 c(String key, kotlin.jvm.functions.Function0 provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new androidx.lifecycle.a1_2(providers, key, provider);
    }

    /** The values to save now, by key. */
    public Map<String, List<Object>> d() {
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, List<kotlin.jvm.functions.Function0>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (kotlin.jvm.functions.Function0 provider : entry.getValue()) {
                values.add(provider.invoke());
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    /** canBeSaved: whether a value can go into saved instance state (null, or a serializable or parcelable value). */
    public boolean b(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
