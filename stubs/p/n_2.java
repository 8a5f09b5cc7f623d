package p;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the saved-state registry under its shortened name: r hands out (once) the state
 * restored for a key, y saves the restored state not yet taken and each provider's state.
 */
public class n_2 {
    private Bundle restored;
    public final Map<String, q4.d_2> providers = new LinkedHashMap<>();

    public n_2(Bundle restored) {
        this.restored = restored;
    }

    public Bundle r(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    public void y(Bundle out) {
        if (restored != null) {
            out.putAll(restored);
        }
        for (Map.Entry<String, q4.d_2> provider : providers.entrySet()) {
            out.putBundle(provider.getKey(), provider.getValue().a());
        }
    }
}
