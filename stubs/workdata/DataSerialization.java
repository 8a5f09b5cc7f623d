package workdata;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for androidx.work.Data's serialization under a renamed name: the values as bytes
 * (count, then each key and value as text), refused beyond the library's 10240-byte limit.
 */
public final class DataSerialization {
    public static final int MAX_DATA_BYTES = 10240;

    private DataSerialization() {
    }

    public static byte[] serialize(work.InputData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data.values).entrySet()) {
                out.writeUTF(String.valueOf(entry.getKey()));
                out.writeUTF(String.valueOf(entry.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
