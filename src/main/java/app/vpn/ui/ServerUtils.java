/*
 * Builds shared composable lambda singletons once in the static initializer and provides pure
 * helpers over server and app-group data. make normalizes three string lists into
 * insertion-ordered sets for a DefaultDirectAppGroup, using normalize as the key function.
 * withResolvedServers rebuilds locations and servers from a bootstrap payload and carries each
 * server's previous latency over by id. When probe results exist, it then filters servers by probe
 * health and connection state and clears a selected id that is no longer listed.
 */
package app.vpn.ui;

import app.bootstrap.BootstrapPayload;
import app.codec.LambdaDispatcher;
import app.policy.AllocationHealthState;
import app.policy.NodeHealthRecord;
import app.policy.ProbeStatus;
import collections.CollectionUtils;
import collections.MapUtils;
import composable.ComposableLambdaImpl;
import o.SupportSectionContent;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ServerUtils {
    public static final ComposableLambdaImpl busyIndicator;
    public static final ComposableLambdaImpl supportContent1;
    public static final ComposableLambdaImpl dispatcherContent27;
    public static final ComposableLambdaImpl dispatcherContent28;
    public static final ComposableLambdaImpl dispatcherContent29;
    public static final ComposableLambdaImpl panelContent0;
    public static final ComposableLambdaImpl panelContent1;
    public static final ComposableLambdaImpl panelContent2;
    public static final ComposableLambdaImpl supportContent2;
    public static final ComposableLambdaImpl dispatcherContent26;

    static {
        // Each lambda is keyed by a fixed int and created once per class load. busyIndicator is
        // the trailing content ServerPanelContent shows while diagnostics are busy.
        busyIndicator = new ComposableLambdaImpl(1235653408, false, new LambdaDispatcher(25));
        supportContent1 = new ComposableLambdaImpl(-140718492, false, new SupportSectionContent(1));
        dispatcherContent27 = new ComposableLambdaImpl(1600734861, false, new LambdaDispatcher(27));
        dispatcherContent28 = new ComposableLambdaImpl(450084648, false, new LambdaDispatcher(28));
        dispatcherContent29 = new ComposableLambdaImpl(-780376451, false, new LambdaDispatcher(29));
        panelContent0 = new ComposableLambdaImpl(-549443468, false, new PanelComposables(0));
        panelContent1 = new ComposableLambdaImpl(-1901670430, false, new PanelComposables(1));
        panelContent2 = new ComposableLambdaImpl(1681881422, false, new PanelComposables(2));
        supportContent2 = new ComposableLambdaImpl(1602328964, false, new SupportSectionContent(2));
        dispatcherContent26 = new ComposableLambdaImpl(794990475, false, new LambdaDispatcher(26));
    }

    /**
     * Each list is normalized into a LinkedHashSet, which keeps first-seen order and drops entries
     * that become equal. For example, " Foo" and "foo" collapse into one. A null list fails when
     * its iterator is requested.
     */
    public static final DefaultDirectAppGroup make(String name, List packageNames, List packagePrefixes, List labelAliases) {
        LinkedHashSet normalizedNames = new LinkedHashSet<>();
        Iterator iterator = packageNames.iterator();
        while (iterator.hasNext()) {
            normalizedNames.add(normalize((String) iterator.next()));
        }
        LinkedHashSet normalizedPrefixes = new LinkedHashSet<>();
        Iterator prefixIterator = packagePrefixes.iterator();
        while (prefixIterator.hasNext()) {
            normalizedPrefixes.add(normalize((String) prefixIterator.next()));
        }
        LinkedHashSet normalizedAliases = new LinkedHashSet<>();
        Iterator aliasIterator = labelAliases.iterator();
        while (aliasIterator.hasNext()) {
            normalizedAliases.add(normalize((String) aliasIterator.next()));
        }
        return new DefaultDirectAppGroup(name, normalizedNames, normalizedPrefixes, normalizedAliases);
    }

    public static KontaktUiState withResolvedServers(KontaktUiState state, BootstrapPayload payload, AllocationHealthState health) {
        // Probe results keyed by server id; they are looked up by ServerItem.id further down.
        Map probeResults = health.nodes;
        List locations = state.locations;
        List nextLocations = ServerCatalog.countByCountry(payload, locations);
        Iterable servers = state.servers;
        // Indexes the current servers by id, with a capacity of at least 16. If two servers share
        // an id, the later one wins.
        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(servers, 10));
        LinkedHashMap previousServersById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object server : servers) {
            previousServersById.put(((ServerItem) server).id, server);
        }
        // Fresh items built from the payload take the old latency for the same id, or null for a
        // new id, so a refresh keeps measured latencies.
        ArrayList serverItems = ServerCatalog.buildServerItems(payload, nextLocations);
        ArrayList nextServers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(serverItems, 10));
        int size = serverItems.size();
        for (int index = 0; index < size; index++) {
            ServerItem server = (ServerItem) serverItems.get(index);
            ServerItem previous = (ServerItem) previousServersById.get(server.id);
            nextServers.add(ServerItem.withLatency(server, previous != null ? previous.latencyMs : null));
        }
        // If the payload yields no locations, the previous list is kept. For example, an empty
        // nextLocations leaves state.locations in place.
        KontaktUiState resolvedState = KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null,
                null, null, false, nextLocations.isEmpty() ? locations : nextLocations, nextServers, null, null, null,
                null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null,
                null, null, null, null, null, null, false, false, false, false, false, null, -24577, 16383);
        // Without probe results the catalog is returned unfiltered, with no pruning and no change
        // to the selection.
        if (probeResults.isEmpty()) {
            return resolvedState;
        }
        String activeServerId = resolvedState.activeServerId;
        Iterable probedServers = resolvedState.servers;
        String selectedServerId = resolvedState.selectedServerId;
        ConnectionState connectionStatus = resolvedState.connectionStatus;
        List onboardingSteps = ServerCatalog.onboardingSteps;
        // In these connection states the selected server stays in the list whatever its probe says.
        int ordinal = connectionStatus.ordinal();
        boolean keepSelected;
        if (ordinal != 0) {
            // Ordinals 1 to 3 keep the selected server. Ordinals 0, 4 and 5 do not. Any other
            // ordinal ends the method with null.
            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                keepSelected = true;
            } else {
                if (ordinal != 4 && ordinal != 5) {
                    androidx.lifecycle.x0_2.n();
                    return null;
                }
                keepSelected = false;
            }
        } else {
            keepSelected = false;
        }
        if (probeResults.isEmpty()) {
            ArrayList selectedOnly = new ArrayList<>();
            for (Object item : probedServers) {
                ServerItem server = (ServerItem) item;
                if (keepSelected && server.id.equals(selectedServerId)) {
                    selectedOnly.add(item);
                }
            }
            return KontaktUiState.copy(resolvedState, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, selectedOnly, null, null, null, null, null, null, false, false, null, null,
                    null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false,
                    false, false, false, false, null, -16385, 16383);
        }
        // Servers indexed by id from the resolved list, so previousItem below is the same item
        // carrying its carried-over latency.
        int probedCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(probedServers, 10));
        LinkedHashMap serversById = new LinkedHashMap<>(probedCapacity < 16 ? 16 : probedCapacity);
        for (Object item : probedServers) {
            serversById.put(((ServerItem) item).id, item);
        }
        ArrayList finalServers = new ArrayList<>();
        for (ServerItem server : (Iterable<ServerItem>) probedServers) {
            String id = server.id;
            NodeHealthRecord result = (NodeHealthRecord) probeResults.get(id);
            ServerItem previousItem = (ServerItem) serversById.get(id);
            boolean selectedServer = keepSelected && id.equals(selectedServerId);
            Integer latencyMs;
            // Uses the probe's latency when the record has one, otherwise the item's existing
            // latency, which may itself be null.
            if (result == null || (latencyMs = result.latencyMs) == null) {
                if (previousItem != null) {
                    latencyMs = previousItem.latencyMs;
                } else {
                    latencyMs = null;
                }
            }
            // A probe counts as successful only with SUCCESS status and a non-null latency.
            boolean hasSuccessfulProbe = (result != null ? result.lastProbeStatus : null) == ProbeStatus.SUCCESS
                    && result.latencyMs != null;
            // An existing latency survives while the server has no probe record or fewer than 3
            // failed attempts. For example, 2 failures keep the server and 3 drop it.
            boolean keepStaleLatency = (previousItem != null ? previousItem.latencyMs : null) != null
                    && (result == null || result.failedAttempts < 3);
            ServerItem resolved;
            // A server is dropped unless it is the kept selection, has a successful probe, or
            // keeps a stale latency.
            if (!selectedServer && !hasSuccessfulProbe && !keepStaleLatency) {
                resolved = null;
            } else {
                resolved = ServerItem.withLatency(server, latencyMs);
            }
            if (resolved != null) {
                finalServers.add(resolved);
            }
        }
        boolean selectedFound = false;
        // The selection is cleared when its id is missing from the filtered list, so the UI never
        // points at a server that was removed.
        if (selectedServerId != null) {
            for (Object item : finalServers) {
                if (((ServerItem) item).id.equals(selectedServerId)) {
                    selectedFound = true;
                    break;
                }
            }
        }
        if (!selectedFound) {
            selectedServerId = null;
        }
        String resolvedActiveId = null;
        if (activeServerId != null) {
            for (Object item : finalServers) {
                if (((ServerItem) item).id.equals(activeServerId)) {
                    resolvedActiveId = activeServerId;
                    break;
                }
            }
            if (resolvedActiveId == null) {
                resolvedActiveId = activeServerId;
            }
        } else {
            resolvedActiveId = activeServerId;
        }
        // The result carries the filtered servers and the possibly cleared selection.
        return KontaktUiState.copy(resolvedState, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, finalServers, selectedServerId, resolvedActiveId, null, null, null, null, false, false,
                null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null,
                false, false, false, false, false, null, -114689, 16383);
    }

    // Trims, lowercases with the Russian locale and folds "yo" into "ye".
    public static final String normalize(String value) {
        String trimmed = StringUtils.trim(value).toString();
        // A fixed Russian locale makes lowercasing independent of the device's default locale.
        Locale locale = Locale.forLanguageTag("ru-RU");
        String lowered = trimmed.toLowerCase(locale);
        return lowered.replace('\u0451', '\u0435');
    }
}
