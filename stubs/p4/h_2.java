/*
 * Unlike Room's ForeignKey, equals here compares identity, not field values.
 */
package p4;

import java.util.List;

/** Stand-in for androidx.room's TableInfo.ForeignKey under a renamed name. */
public final class h_2 {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List columnNames;
    public final List referenceColumnNames;

    public h_2(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }
}
