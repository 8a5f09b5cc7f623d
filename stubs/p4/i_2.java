/*
 * Unlike Room's Index, equals compares identity.
 */
package p4;

import java.util.List;

/** Stand-in for androidx.room's TableInfo.Index under a renamed name. */
public final class i_2 {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public i_2(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
