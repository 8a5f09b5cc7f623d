package p4;

import java.util.Map;
import java.util.Set;

/** Stand-in for androidx.room's TableInfo under a renamed name: a table's columns, foreign keys and indices. */
public final class j_2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public j_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
