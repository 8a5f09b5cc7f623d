/*
 * Writes a time window into an encoder context as two long fields, start and end milliseconds,
 * under protobuf field numbers 1 and 2. The descriptors are built once in the static initializer
 * and shared by INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.TimeWindow;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked, so a wrong object or context type throws ClassCastException.
        TimeWindow timeWindow = (TimeWindow) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        // Start is written before end, matching field-number order.
        encoderContext.addLong(startMsDescriptor, timeWindow.startMs);
        encoderContext.addLong(endMsDescriptor, timeWindow.endMs);
    }

    static {
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        startMsDescriptor = new FieldDescriptor("startMs", StringTemplates.annotationsOf(annotations));

        HashMap annotations2 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        endMsDescriptor = new FieldDescriptor("endMs", StringTemplates.annotationsOf(annotations2));
    }
}
