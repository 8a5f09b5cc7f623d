/*
 * Holds the auto-switch settings kept at runtime, namely the on/off flag, the active server id,
 * the server and probe target lists, the switch policy and an update time, and turns them into a
 * ServerCatalog. toRuntimeConfig makes two passes over the servers, one grouping them into
 * locations and one building a node per server. The second constructor picks targets from a bit
 * mask and stamps the current time.
 */
package app.kontakt.vpn;

import app.autoswitch.ProbeTargets;
import app.bootstrap.AutoSwitchPolicyProfile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import routing.ServerCatalog;
import routing.ServerLocation;
import routing.ServerNode;
import routing.NodeKind;
import app.bootstrap.NodeCredentials;
import app.bootstrap.NodeProtocol;
import app.bootstrap.Secret;

public final class VpnAutoSwitchRuntimeProfile {
    public final boolean enabled;
    public final String activeServerId;
    public final List servers;
    public final List targets;
    public final AutoSwitchPolicyProfile switchPolicy;
    public final long updatedAtEpochMillis;

    public VpnAutoSwitchRuntimeProfile(boolean enabled, String activeServerId, List servers, List targets, AutoSwitchPolicyProfile switchPolicy, long updatedAtEpochMillis) {
        this.enabled = enabled;
        this.activeServerId = activeServerId;
        this.servers = servers;
        this.targets = targets;
        this.switchPolicy = switchPolicy;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
    }

    public final ServerCatalog toRuntimeConfig() {
        // LinkedHashMap keeps locations in the order their first server appears, and servers keep
        // list order within a location: servers A in x, B in y, C in x give location x with [A,
        // C], then y with [B].
        LinkedHashMap serversByLocation = new LinkedHashMap();
        for (Object server : this.servers) {
            String locationId = ((VpnAutoSwitchServerProfile) server).locationId;
            Object group = serversByLocation.get(locationId);
            if (group == null) {
                group = new ArrayList();
                serversByLocation.put(locationId, group);
            }
            ((List) group).add(server);
        }
        ArrayList locations = new ArrayList(serversByLocation.size());
        for (Map.Entry entry : (Set<Map.Entry>) serversByLocation.entrySet()) {
            List group = (List) entry.getValue();
            // Country, flag and title come from the first server of each group; differing values
            // on later servers of the same location are ignored.
            VpnAutoSwitchServerProfile firstServer = (VpnAutoSwitchServerProfile) k9.m_2.i0(group);
            String countryCode = firstServer.countryCode;
            String flag = firstServer.flag;
            String locationTitle = firstServer.locationTitle;
            int capacity = k9.n_2.Z(group, 10);
            ArrayList serverIds = new ArrayList(capacity);
            Iterator it = group.iterator();
            while (it.hasNext()) {
                serverIds.add(((VpnAutoSwitchServerProfile) it.next()).id);
            }
            locations.add(new ServerLocation((String) entry.getKey(), countryCode, flag, locationTitle, k9.m_2.g0(serverIds)));
        }
        Iterable serverProfiles = this.servers;
        int nodeCapacity = k9.n_2.Z(serverProfiles, 10);
        ArrayList nodes = new ArrayList(nodeCapacity);
        Iterator it2 = serverProfiles.iterator();
        while (it2.hasNext()) {
            VpnAutoSwitchServerProfile server = (VpnAutoSwitchServerProfile) it2.next();
            String id = server.id;
            String locationId = server.locationId;
            NodeProtocol protocol = server.protocol;
            // The protocol is passed both alone and through k8.b_2.L as the node's protocol set.
            Set protocols = k8.b_2.L(protocol);
            String endpoint = server.endpoint;
            int port = server.port;
            int priority = server.priority;
            Secret secret = new Secret(server.rawProtocol);
            // rawProtocol is wrapped in a Secret and tagged with the fixed kind string share-uri
            // for every node.
            NodeCredentials credentials = new NodeCredentials("share-uri", secret);
            NodeKind kind = server.type;
            k9.v_2 emptySet = k9.v_2.d;
            // Nodes follow the original server order, independent of the location grouping above.
            nodes.add(new ServerNode(id, locationId, protocol, protocols, endpoint, port, priority, credentials, emptySet, kind));
        }
        return new ServerCatalog(locations, nodes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnAutoSwitchRuntimeProfile)) {
            return false;
        }
        VpnAutoSwitchRuntimeProfile other = (VpnAutoSwitchRuntimeProfile) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!z9.j_2.a(this.activeServerId, other.activeServerId)) {
            return false;
        }
        if (!z9.j_2.a(this.servers, other.servers)) {
            return false;
        }
        if (!z9.j_2.a(this.targets, other.targets)) {
            return false;
        }
        if (!z9.j_2.a(this.switchPolicy, other.switchPolicy)) {
            return false;
        }
        return this.updatedAtEpochMillis == other.updatedAtEpochMillis;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null
        // activeServerId adds 0.
        int enabledHash = (this.enabled ? 1231 : 1237) * 31;
        String activeId = this.activeServerId;
        int listsHash = k.g0_2.x(this.targets, k.g0_2.x(this.servers, (enabledHash + (activeId == null ? 0 : activeId.hashCode())) * 31, 31), 31);
        int hashCode = (this.switchPolicy.hashCode() + listsHash) * 31;
        long updatedAt = this.updatedAtEpochMillis;
        return hashCode + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    @Override
    public final String toString() {
        return "VpnAutoSwitchRuntimeProfile(enabled=" + this.enabled + ", activeServerId=" + this.activeServerId + ", servers=" + this.servers + ", targets=" + this.targets + ", switchPolicy=" + this.switchPolicy + ", updatedAtEpochMillis=" + this.updatedAtEpochMillis + ")";
    }

    /**
     * Only bit 8 of defaultsMask is read: when set, targets is replaced by
     * ProbeTargets.FullTargets, and updatedAtEpochMillis is always the current clock time. With
     * mask 8 an explicit target list is discarded; with mask 0 it is kept.
     */
    public VpnAutoSwitchRuntimeProfile(boolean enabled, String activeServerId, List servers, List targets, AutoSwitchPolicyProfile switchPolicy, int defaultsMask) {
        this(enabled, activeServerId, servers, (defaultsMask & 8) != 0 ? ProbeTargets.FullTargets : targets, switchPolicy, System.currentTimeMillis());
    }
}
