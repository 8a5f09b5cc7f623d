package prefs;

/** Stand-in for the preferences data store's key under another renamed name. */
public class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
