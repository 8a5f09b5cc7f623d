package app.vpn.switcher;

import encoding.EncodingContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

import maps.MapHelpers;

import messaging.MessagingEventHolder;

import proto.ProtoField;
import proto.ProtoFieldValue;

/**
 * Stateless singleton that writes the holder's event as the single field "messagingClientEvent".
 */
public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldSpec DESCRIPTOR;

    static {
        // The descriptor is tagged with field number 1 and made unmodifiable.
        HashMap map = MapHelpers.singleEntryMap(ProtoField.class, new ProtoFieldValue(1));
        DESCRIPTOR = new FieldSpec("messagingClientEvent", MapHelpers.unmodifiable(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessagingEventHolder holder = (MessagingEventHolder) value;
        ((EncodingContext) context).add(DESCRIPTOR, holder.event);
    }
}
