/*
 * Describes one routable node: its location id, main protocol and supported capabilities, endpoint
 * and port, priority, credentials, tags and NodeKind. The constructor null-checks protocol, tags
 * and type, stores all ten arguments, then checks the values. Equality and hashing cover every
 * field, while toString leaves out endpoint and transport.
 */
package routing;

import androidx.lifecycle.x0_2;
import app.bootstrap.NodeCredentials;
import app.bootstrap.NodeProtocol;
import text.StringUtils;
import util.Equality;

import java.util.Set;

/**
 * A concrete routable entry point.
 */
public final class ServerNode {
    public final String id;
    public final String locationId;
    public final NodeProtocol protocol;
    /**
     * Must contain protocol, as the constructor checks, and may list other NodeProtocol values
     * too.
     */
    public final Set capabilities;
    public final String endpoint;
    public final int port;
    public final int priority;
    public final NodeCredentials transport;
    public final Set tags;
    public final NodeKind type;

    public ServerNode(
            String id,
            String locationId,
            NodeProtocol protocol,
            Set capabilities,
            String endpoint,
            int port,
            int priority,
            NodeCredentials transport,
            Set tags,
            NodeKind type
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so these three lines
        // reject null before any field is set.
        protocol.getClass();
        tags.getClass();
        type.getClass();
        this.id = id;
        this.locationId = locationId;
        this.protocol = protocol;
        this.capabilities = capabilities;
        this.endpoint = endpoint;
        this.port = port;
        this.priority = priority;
        this.transport = transport;
        this.tags = tags;
        this.type = type;

        if (StringUtils.isBlank(id)) {
            x0_2.j("Node id must not be blank");
        }
        if (StringUtils.isBlank(locationId)) {
            x0_2.j("Node location id must not be blank");
        }
        if (StringUtils.isBlank(endpoint)) {
            x0_2.j("Node endpoint must not be blank");
        }
        // Accepts 1 through 65535. Port 0 and port 65536 fail, and 65535 passes.
        if (!(1 <= port && port < 65536)) {
            x0_2.j("Node port must be in 1..65535");
        }
        // Zero is allowed; only negative priorities fail.
        if (!(priority >= 0)) {
            x0_2.j("Node priority must be non-negative");
        }
        // Example: protocol P with capabilities {Q} fails, while {P, Q} passes. capabilities must
        // be non-null by this point.
        if (!capabilities.contains(protocol)) {
            x0_2.j("Node capabilities must include its primary protocol");
        }
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerNode)) return false;
        ServerNode serverNode = (ServerNode) other;
        if (!(id.equals(serverNode.id))) return false;
        if (!(locationId.equals(serverNode.locationId))) return false;
        if (protocol != serverNode.protocol) return false;
        if (!(capabilities.equals(serverNode.capabilities))) return false;
        if (!(endpoint.equals(serverNode.endpoint))) return false;
        if (port != serverNode.port) return false;
        if (priority != serverNode.priority) return false;
        // transport is dereferenced here, so equals and hashCode need a non-null transport.
        if (!(transport.equals(serverNode.transport))) return false;
        // tags goes through Equality.areEqual, although the constructor already rejects a null
        // tags set.
        if (!(Equality.areEqual(tags, serverNode.tags))) return false;
        if (type != serverNode.type) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + locationId.hashCode();
        result = 31 * result + protocol.hashCode();
        result = 31 * result + capabilities.hashCode();
        result = 31 * result + endpoint.hashCode();
        result = 31 * result + port;
        result = 31 * result + priority;
        result = 31 * result + transport.hashCode();
        result = 31 * result + tags.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "ServerNode(id=" + id + ", locationId=" + locationId + ", protocol=" + protocol + ", capabilities=" + capabilities + ", port=" + port + ", priority=" + priority + ", tags=" + tags + ", type=" + type + ")";
    }
}
