/*
 * Writes a storage metrics holder into an encoder context as its single nested value under
 * protobuf field number 1. The descriptor is built once in the static initializer and shared by
 * INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.StorageMetrics;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked, so a wrong object or context type throws ClassCastException.
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        ((ObjectEncoderContext) ctx).add(storageMetricsDescriptor, storageMetrics.storageMetrics);
    }

    static {
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", StringTemplates.annotationsOf(annotations));
    }
}
