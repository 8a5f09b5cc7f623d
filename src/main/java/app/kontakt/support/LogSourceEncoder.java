/*
 * Writes per-log-source metrics into an encoder context as two fields: the log source under
 * protobuf number 1 and the dropped-event data under number 2. Each is handed to the context to
 * encode by its own type. The descriptors are built once in the static initializer and shared by
 * INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.LogSourceMetrics;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked, so a wrong object or context type throws ClassCastException.
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) ctx;
        // Fields are written in field-number order.
        encoder.add(logSourceDescriptor, logSourceMetrics.logSource);
        encoder.add(logEventDroppedDescriptor, logSourceMetrics.logEventDropped);
    }

    static {
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        logSourceDescriptor = new FieldDescriptor("logSource", StringTemplates.annotationsOf(annotations));

        HashMap annotations2 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", StringTemplates.annotationsOf(annotations2));
    }
}
