package migrate;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the preferences data store's "migrate all keys" marker set under a renamed name. */
public final class MigrationKeys {
    public static final Set ALL = new LinkedHashSet();

    private MigrationKeys() {
    }
}
