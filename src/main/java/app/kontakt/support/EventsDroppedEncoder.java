/*
 * Writes a dropped-events count into an encoder context. The count goes in as a long under
 * protobuf field number 1, and the reason goes under number 3, handed to the context to encode by
 * its own type. The descriptors are built once in the static initializer and shared by INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.EventsDroppedCount;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked, so a wrong object or context type throws ClassCastException.
        EventsDroppedCount eventsDroppedCount = (EventsDroppedCount) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        encoderContext.addLong(eventsDroppedCountDescriptor, eventsDroppedCount.eventsDroppedCount);
        encoderContext.add(reasonDescriptor, eventsDroppedCount.reason);
    }

    static {
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", StringTemplates.annotationsOf(annotations));

        // The reason uses number 3, not 2, and the number is part of the encoded output, so
        // changing it changes what readers of that output see.
        HashMap annotations2 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(3));
        reasonDescriptor = new FieldDescriptor("reason", StringTemplates.annotationsOf(annotations2));
    }
}
