package prefs;

/** Stand-in for a preferences DataStore key under a renamed name; value is the entry it stands for. */
public class PrefKey extends y3.MessageKey {
    public final String value;

    public PrefKey(String name, String value) {
        super(name);
        this.value = value;
    }
}
