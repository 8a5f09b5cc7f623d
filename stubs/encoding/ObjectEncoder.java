package encoding;

import java.io.IOException;

/** Stand-in for the encoders library's ObjectEncoder under a renamed name: writes one value's fields into a context. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
