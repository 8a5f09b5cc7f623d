package encoding;

import java.io.IOException;

/** Stand-in for a data-encoder library's object encoder: writes one value's fields into a context. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
