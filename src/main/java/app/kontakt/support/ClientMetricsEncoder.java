/*
 * Writes client metrics into an encoder context as four fields (window, logSourceMetrics,
 * globalMetrics and appNamespace) under protobuf field numbers 1 to 4. It uses add rather than
 * addLong, so each value is handed to the context to encode by its own type. The descriptors are
 * built once in the static initializer and shared by INSTANCE.
 */
package app.kontakt.support;

import helpers.StringTemplates;

import java.io.IOException;
import java.util.HashMap;

import metrics.ClientMetrics;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts are unchecked, so a wrong object or context type throws ClassCastException.
        ClientMetrics metrics = (ClientMetrics) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) ctx;
        // Fields are written in field-number order, 1 through 4.
        encoder.add(windowDescriptor, metrics.window);
        encoder.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        encoder.add(globalMetricsDescriptor, metrics.globalMetrics);
        encoder.add(appNamespaceDescriptor, metrics.appNamespace);
    }

    static {
        // Each descriptor pairs a field name with its protobuf number, and changing a number
        // changes the encoded output.
        HashMap annotations = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(1));
        windowDescriptor = new FieldDescriptor("window", StringTemplates.annotationsOf(annotations));

        HashMap annotations2 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(2));
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", StringTemplates.annotationsOf(annotations2));

        HashMap annotations3 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(3));
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", StringTemplates.annotationsOf(annotations3));

        HashMap annotations4 = StringTemplates.mapOf(Protobuf.class, new ProtobufAnnotation(4));
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", StringTemplates.annotationsOf(annotations4));
    }
}
