/*
 * Serves as a JSON array builder block: invoke scans every node of the payload and adds the
 * protocol names of those in the location group.
 */
package app.compose.internal;

import java.util.LinkedHashSet;
import java.util.Set;

import app.bootstrap.BootstrapPayload;
import app.bootstrap.LocationGroup;
import app.bootstrap.NodeEndpoint;
import app.remote.ConfigCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementKt;

/** Writes the protocol names of a location's nodes, each once, into a JSON array builder. */
public final class LocationProtocolsLambda implements Function1 {
    public final BootstrapPayload payload;
    public final LocationGroup group;
    public final ConfigCodec codec;
    public final int variant;

    public LocationProtocolsLambda(BootstrapPayload payload, LocationGroup group, ConfigCodec codec, int variant) {
        this.payload = payload;
        this.group = group;
        this.codec = codec;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object builder) {
        // A LinkedHashSet drops repeats but keeps first-seen order, and that order follows
        // payload.nodes, not group.nodeIds. Nodes in the group with protocols P, Q, P give the
        // array P, Q.
        Set<String> names = new LinkedHashSet<>();
        for (Object item : payload.nodes) {
            NodeEndpoint node = (NodeEndpoint) item;
            // Nodes outside the group are skipped. A group whose ids match no node gives an empty
            // array.
            if (group.nodeIds.contains(node.id)) names.add(ConfigCodec.protocolName(node.protocol));
        }
        for (String name : names) ((JsonArrayBuilder) builder).add(JsonElementKt.JsonPrimitive(name));
        return Unit.INSTANCE;
    }
}
