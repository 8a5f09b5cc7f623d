/*
 * Plain JUnit tests of ServerCatalog built from two locations and three nodes. catalog() links
 * msk, with lower-case ru, to ru-1, and fra, with upper-case DE, to de-1 and de-wl. The filter
 * test therefore covers country codes in both cases and a location with two nodes. The reference
 * tests check that the constructor throws IllegalArgumentException for a node pointing at an
 * unknown location, for a location listing an unknown node, and for two nodes sharing an id.
 */
package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bootstrap.NodeCredentials;
import app.bootstrap.NodeProtocol;
import app.bootstrap.Secret;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The server catalog: lookups, the restricted-country filter and its reference checks. */
public class ServerCatalogTest {
    /**
     * Every node uses VLESS on port 443 with a secret built from its id; only the id, the location
     * and the kind vary.
     */
    private static ServerNode node(String id, String locationId, NodeKind kind) {
        return new ServerNode(id, locationId, NodeProtocol.VLESS, Collections.singleton(NodeProtocol.VLESS), id + ".nodes.test", 443, 0,
                new NodeCredentials("share-uri", new Secret("vless://" + id)), Collections.emptySet(), kind);
    }

    private static ServerLocation location(String id, String countryCode, String... nodeIds) {
        return new ServerLocation(id, countryCode, "flag", "Title " + id, Arrays.asList(nodeIds));
    }

    private static ServerCatalog catalog() {
        return new ServerCatalog(
                new ArrayList<>(Arrays.asList(location("msk", "ru", "ru-1"), location("fra", "DE", "de-1", "de-wl"))),
                new ArrayList<>(Arrays.asList(node("ru-1", "msk", NodeKind.NORMAL), node("de-1", "fra", NodeKind.NORMAL),
                        node("de-wl", "fra", NodeKind.WHITELIST))));
    }

    @Test
    public void restrictedCountriesAreLeftOutWhateverTheirCase() {
        ServerCatalog catalog = catalog();
        Set restricted = RestrictedCountries.restrictedCountries;

        // The filter keeps catalog order, de-1 then de-wl, and the WHITELIST node is kept like the
        // NORMAL one.
        List remaining = catalog.excludeCountries(restricted);

        assertEquals(Arrays.asList(catalog.nodeById("de-1"), catalog.nodeById("de-wl")), remaining);
        assertTrue(catalog.isNodeInCountries(catalog.nodeById("ru-1"), restricted));
        // A location coded DE does not match the set {ru}.
        assertFalse(catalog.isNodeInCountries(catalog.nodeById("de-1"), Collections.singleton("ru")));
        assertSame(catalog.locationsById.get("fra"), catalog.locationOf(catalog.nodeById("de-wl")));
        // An empty set excludes nothing, so all three nodes come back.
        assertEquals(3, catalog.excludeCountries(Collections.emptySet()).size());
    }

    @Test
    public void referencesMustResolveBothWays() {
        // Location fra lists no nodes, so the only reference that can fail is the node's reference
        // to ams.
        IllegalArgumentException unknownLocation = assertThrows(IllegalArgumentException.class, () -> new ServerCatalog(
                new ArrayList<>(Collections.singletonList(location("fra", "DE"))),
                new ArrayList<>(Collections.singletonList(node("x-1", "ams", NodeKind.NORMAL)))));
        assertEquals("Node x-1 references unknown location ams", unknownLocation.getMessage());

        // No nodes exist, so the failure comes from fra listing de-9.
        IllegalArgumentException unknownNode = assertThrows(IllegalArgumentException.class, () -> new ServerCatalog(
                new ArrayList<>(Collections.singletonList(location("fra", "DE", "de-9"))), new ArrayList<>()));
        assertEquals("Location fra references unknown node de-9", unknownNode.getMessage());

        // Two nodes share the id a; only the exception type is checked, not its message.
        assertThrows(IllegalArgumentException.class, () -> new ServerCatalog(new ArrayList<>(),
                new ArrayList<>(Arrays.asList(node("a", "fra", NodeKind.NORMAL), node("a", "fra", NodeKind.NORMAL)))));
    }
}
