package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in for the saved-state handles view model under its shortened name: b the handles by key. */
public class v0_2 {
    public final LinkedHashMap b = new LinkedHashMap();
}
