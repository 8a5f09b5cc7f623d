package cache;

import prefs.PrefKey;
import prefs.PrefsEditor;

/**
 * Stand-in for a DataStore-backed domain cache under a renamed name: KEY_SET holds the last domain,
 * KEY_COUNTER the write counter, and each domain's payload sits under its own key.
 */
public class CacheStore {
    public static final PrefKey KEY_SET = new PrefKey("last_domain", "");
    public static final PrefKey KEY_COUNTER = new PrefKey("write_counter", "");

    /** The key of the domain's stored payload, or null when none is stored. */
    public PrefKey find(PrefsEditor editor, String domain) {
        for (Object key : editor.values.keySet()) {
            if (key instanceof PrefKey && ((PrefKey) key).name.equals("domain:" + domain)) {
                return (PrefKey) key;
            }
        }
        return null;
    }

    /** Drops the domain's stored payload. */
    public void evict(PrefsEditor editor, String domain) {
        PrefKey key = find(editor, domain);
        if (key != null) {
            editor.values.remove(key);
        }
    }

    /** Restarts the counter. */
    public long nextSequence(PrefsEditor editor) {
        return 0L;
    }
}
