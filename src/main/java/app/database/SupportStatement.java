/*
 * Closeable statement that binds parameters by index; bindDouble and bindString take the value
 * first and the index second.
 */
package app.database;

import java.io.Closeable;

public interface SupportStatement extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindString(String value, int index);
}
