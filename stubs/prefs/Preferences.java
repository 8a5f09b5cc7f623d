package prefs;

import java.util.Map;

/** Stand-in for the preferences data store's snapshot under a renamed name: its entries by key. */
public abstract class Preferences {
    public abstract Map asMap();
}
