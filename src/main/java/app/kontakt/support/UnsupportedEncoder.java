/*
 * Encoder that rejects every object: encode throws the exception that
 * AnalyticsTracker.unsupportedOperation builds for it.
 */
package app.kontakt.support;

import tracking.AnalyticsTracker;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        throw AnalyticsTracker.unsupportedOperation(obj);
    }
}
