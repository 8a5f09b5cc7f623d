/*
 * Writes a cache size metric into an encoder context as two long fields, current and maximum
 * bytes, under protobuf field numbers 1 and 2. The descriptors are built once in the static
 * initializer and shared by the single INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.CacheSizeMetric;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked: obj must be a CacheSizeMetric and ctx an ObjectEncoderContext,
        // or a ClassCastException is thrown.
        CacheSizeMetric cacheSizeMetric = (CacheSizeMetric) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) ctx;
        encoder.addLong(currentCacheSizeBytesDescriptor, cacheSizeMetric.currentCacheSizeBytes);
        encoder.addLong(maxCacheSizeBytesDescriptor, cacheSizeMetric.maxCacheSizeBytes);
    }

    static {
        // The annotation number is part of each descriptor, so changing it changes the encoded
        // output.
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", StringTemplates.annotationsOf(annotations));

        HashMap annotations2 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", StringTemplates.annotationsOf(annotations2));
    }
}
