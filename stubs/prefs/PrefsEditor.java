package prefs;

import java.util.LinkedHashMap;

/** Stand-in for a preferences DataStore's mutable preferences under a renamed name. */
public class PrefsEditor extends y3.MessageStates {
    public PrefsEditor() {
        super(new LinkedHashMap());
    }

    public void put(PrefKey key, Object value) {
        values.put(key, value);
    }
}
