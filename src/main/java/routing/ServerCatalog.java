/*
 * Indexes routing inventory by id and checks it on construction: ids must be unique, and every
 * cross-reference between nodes and locations must resolve. locationOf and nodeById use the id
 * maps built in the constructor, and the country filters match each node to a country through its
 * location. Equality and hashing use only the two lists, because the maps are built from them.
 */
package routing;

import androidx.lifecycle.x0_2;
import collections.CollectionUtils;
import collections.Collections2;
import collections.MapCapacities;
import errors.ReferenceErrors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Snapshot of routing inventory: locations and nodes with lookups by id.
 */
public final class ServerCatalog {
    public final ArrayList locations;
    public final ArrayList nodes;
    public final LinkedHashMap locationsById;
    public final LinkedHashMap nodesById;

    public ServerCatalog(ArrayList locations, ArrayList nodes) {
        // The lists are stored as passed, not copied, so later changes made by the caller do not
        // show up in the maps built below.
        this.locations = locations;
        this.nodes = nodes;

        // Lookup maps are built once for validation and filtering.
        LinkedHashMap locationMap = new LinkedHashMap<>(Math.max(MapCapacities.mapCapacity(CollectionUtils.collectionSizeOrDefault(locations, 10)), 16));
        for (Object location : locations) {
            // A repeated id overwrites the earlier entry and leaves the map smaller than the list,
            // which the size checks below detect.
            locationMap.put(((ServerLocation) location).id, location);
        }
        this.locationsById = locationMap;
        LinkedHashMap nodeMap = new LinkedHashMap<>(Math.max(MapCapacities.mapCapacity(CollectionUtils.collectionSizeOrDefault(nodes, 10)), 16));
        for (Object node : nodes) {
            nodeMap.put(((ServerNode) node).id, node);
        }
        this.nodesById = nodeMap;

        // Example: locations with ids a, b, a give a map of size 2 against a list of 3.
        if (!(locationsById.size() == locations.size())) {
            x0_2.j("Location ids must be unique");
        }
        if (!(nodesById.size() == nodes.size())) {
            x0_2.j("Node ids must be unique");
        }

        // Only existence is checked. A node need not appear in its location's nodeIds, and a
        // location may list a node that belongs to another location.
        for (Object item : nodes) {
            ServerNode node = (ServerNode) item;
            if (!locationsById.containsKey(node.locationId)) {
                ReferenceErrors.fail("Node ", node.id, " references unknown location ", node.locationId);
            }
        }
        for (Object item : locations) {
            ServerLocation location = (ServerLocation) item;
            for (String nodeId : (List<String>) location.nodeIds) {
                if (!nodesById.containsKey(nodeId)) {
                    ReferenceErrors.fail("Location ", location.id, " references unknown node ", nodeId);
                }
            }
        }
    }
    public final boolean isNodeInCountries(ServerNode node, Set countries) {
        node.getClass();
        countries.getClass();
        // Both sides are upper-cased with Locale.ROOT, so the match ignores case under any device
        // locale and ru matches RU.
        ArrayList upperCountries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(countries, 10));
        for (String country : (Iterable<String>) countries) {
            upperCountries.add(country.toUpperCase(Locale.ROOT));
        }
        Set countrySet = Collections2.toSet(upperCountries);
        ServerLocation location = locationOf(node);
        // A node from outside this catalog may have no location, and then a null code is looked
        // up.
        String countryCode = location != null ? location.countryCode.toUpperCase(Locale.ROOT) : null;
        return Collections2.containsItem(countrySet, countryCode);
    }
    public final ServerLocation locationOf(ServerNode node) {
        node.getClass();
        return (ServerLocation) locationsById.get(node.locationId);
    }
    public final ServerNode nodeById(String id) {
        id.getClass();
        // Returns null when no node has this id.
        return (ServerNode) nodesById.get(id);
    }
    public final ArrayList excludeCountries(Set countries) {
        countries.getClass();
        ArrayList upperCountries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(countries, 10));
        for (String country : (Iterable<String>) countries) {
            upperCountries.add(country.toUpperCase(Locale.ROOT));
        }
        Set countrySet = Collections2.toSet(upperCountries);
        ArrayList remaining = new ArrayList<>();
        // The result is a new list in catalog order, and nodes itself is not changed.
        for (Object item : nodes) {
            ServerNode node = (ServerNode) item;
            ServerLocation location = locationOf(node);
            String countryCode = location != null ? location.countryCode.toUpperCase(Locale.ROOT) : null;
            if (!Collections2.containsItem(countrySet, countryCode)) {
                remaining.add(item);
            }
        }
        return remaining;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerCatalog)) return false;
        ServerCatalog serverCatalog = (ServerCatalog) other;
        if (!(locations.equals(serverCatalog.locations))) return false;
        if (!(nodes.equals(serverCatalog.nodes))) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = locations.hashCode();
        result = 31 * result + nodes.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "ServerCatalog(locations=" + locations + ", nodes=" + nodes + ")";
    }
}
