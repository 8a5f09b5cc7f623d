/*
 * Closeable database handle that exposes its connection, its name and a write-ahead logging
 * switch.
 */
package app.database;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    connection.DatabaseConnection getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
