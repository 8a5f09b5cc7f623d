package encoding;

import java.io.IOException;

/** Stand-in for the encoders library's ObjectEncoderContext under a renamed name: receives named fields. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
