package encoding;

import java.io.IOException;

/** Stand-in for a data-encoder object context: encoders add each field's value to it. */
public interface EncodingContext {
    EncodingContext add(FieldSpec field, Object value) throws IOException;
}
