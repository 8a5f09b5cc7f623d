/*
 * Provides a singleton instance and one process-wide, insertion-ordered, unsynchronized set.
 */
package app.kontakt.vpn;

import java.util.LinkedHashSet;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public static final LinkedHashSet entries = new LinkedHashSet();
}
