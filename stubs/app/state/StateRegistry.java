package app.state;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's saveable state registry under a renamed name: saveAll gives each provider's saved value by key. */
public class StateRegistry {
    public final Map<String, kotlin.jvm.functions.Function0> providers = new LinkedHashMap<>();

    public Map saveAll() {
        Map saved = new LinkedHashMap();
        for (Map.Entry<String, kotlin.jvm.functions.Function0> provider : providers.entrySet()) {
            Object value = provider.getValue().invoke();
            if (value != null) {
                saved.put(provider.getKey(), java.util.Collections.singletonList(value));
            }
        }
        return saved;
    }
}
