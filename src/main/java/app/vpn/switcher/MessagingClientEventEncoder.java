/*
 * Encodes a messaging event holder by writing its event as the one field messagingClientEvent,
 * whose descriptor carries a Protobuf annotation built in the static block.
 */
package app.vpn.switcher;

import encoding.ObjectEncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

import maps.MapHelpers;

import messaging.MessagingEventHolder;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        HashMap map = MapHelpers.singleEntryMap(Protobuf.class, new ProtobufAnnotation(1));
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", MapHelpers.unmodifiable(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The cast is unchecked, so any other value type fails with ClassCastException; the actual
        // writing is left to the context.
        MessagingEventHolder holder = (MessagingEventHolder) value;
        ((ObjectEncoderContext) context).add(DESCRIPTOR, holder.event);
    }
}
