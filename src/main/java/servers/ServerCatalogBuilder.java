/*
 * Turns a bootstrap payload into a ServerCatalog. build copies each location group into a
 * ServerLocation and each node endpoint into a ServerNode, keeping the payload's order. kindOf
 * classifies each node as WHITELIST or NORMAL. The class has no state and cannot be instantiated,
 * so its code is reached only through static calls.
 */
package servers;

import app.bootstrap.BootstrapPayload;
import app.bootstrap.LocationGroup;
import app.bootstrap.NodeEndpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import routing.NodeKind;
import routing.ServerCatalog;
import routing.ServerLocation;
import routing.ServerNode;

/** The server catalog of a bootstrap: its locations and nodes, each node of its protocol and kind. */
public final class ServerCatalogBuilder {
    private ServerCatalogBuilder() {
    }

    public static ServerCatalog build(BootstrapPayload payload) {
        ArrayList locations = new ArrayList();
        for (Object item : payload.locations) {
            LocationGroup group = (LocationGroup) item;
            locations.add(new ServerLocation(group.id, group.countryCode, group.flag, group.title, group.nodeIds));
        }
        ArrayList nodes = new ArrayList();
        for (Object item : payload.nodes) {
            NodeEndpoint node = (NodeEndpoint) item;
            // Each node is given a supported-protocol set that holds only its declared protocol.
            nodes.add(new ServerNode(node.id, node.locationId, node.protocol, Collections.singleton(node.protocol),
                    node.endpoint, node.port, node.priority, node.credentials, node.tags, kindOf(node)));
        }
        return new ServerCatalog(locations, nodes);
    }

    /** Nodes whose class or tags say whitelist serve networks that only reach whitelisted hosts. */
    static NodeKind kindOf(NodeEndpoint node) {
        // Matching ignores case and checks only the prefix, so a class such as "Whitelist-LTE"
        // counts. Locale.ROOT keeps the lowercasing the same whatever the device language.
        String nodeClass = node.nodeClass.toLowerCase(Locale.ROOT);
        boolean whitelist = nodeClass.startsWith("whitelist");
        // One matching tag is enough: the or-assignment keeps true once it is set, although the
        // loop still visits every tag.
        for (Object tag : node.tags) {
            whitelist |= ((String) tag).toLowerCase(Locale.ROOT).startsWith("whitelist");
        }
        return whitelist ? NodeKind.WHITELIST : NodeKind.NORMAL;
    }
}
