/*
 * Keeps the latest health report per server id and smooths repeated reports for the same server.
 * merge looks up the cached report, combines it with the new one and swaps in a fresh
 * LinkedHashMap, so a map read earlier is not changed by later merges. mergeAll applies reports in
 * list order, so later reports for one id build on earlier ones.
 */
package app.autoswitch;

import collections.EmptyMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HealthRegistry {

    public Map servers;

    public HealthRegistry() {
        this(null, 1);
    }

    /**
     * Bit 1 of i replaces map with an empty map, as the no-argument constructor does.
     */
    public HealthRegistry(Map map, int i) {
        if ((i & 1) != 0) {
            map = EmptyMap.INSTANCE;
        }
        this.servers = map;
    }

    /** Merges one report into its server's cached entry; the map is replaced, not mutated. */
    public void merge(HealthReport current) {
        Map updated = new LinkedHashMap(this.servers);
        updated.put(current.serverId, merge(find(current.serverId), current));
        this.servers = updated;
    }

    /** Merges each report in turn. */
    public void mergeAll(List reports) {
        for (Object report : reports) {
            merge((HealthReport) report);
        }
    }

    public HealthReport find(String serverId) {
        return (HealthReport) this.servers.get(serverId);
    }

    /**
     * Returns current as is when there is no previous report, the protocol changed, current is
     * DOWN or failed a check, or previous was DOWN or UNKNOWN.
     */
    public HealthReport merge(HealthReport previous, HealthReport current) {
        if (previous == null || previous.protocol != current.protocol) {
            return current;
        }
        HealthStatus status = current.status;
        HealthStatus down = HealthStatus.DOWN;
        if (status == down || !current.protocolHandshakeOk || !current.httpRequestOk) {
            return current;
        }
        HealthStatus previousStatus = previous.status;
        if (previousStatus == down || previousStatus == HealthStatus.UNKNOWN) {
            return current;
        }
        // Latency is blended only when both sides have one, then truncated: 100 and 201 give
        // 135.35, stored as 135. Otherwise the non-null side, or null, is used.
        Long previousLatency = previous.latencyMillis;
        Long currentLatency = current.latencyMillis;
        return HealthReport.copy$default(
                current,
                previousLatency != null && currentLatency != null
                        ? Long.valueOf((long) blend((double) previousLatency.longValue(), (double) currentLatency.longValue()))
                        : (currentLatency != null ? currentLatency : previousLatency),
                blend(previous.successRate, current.successRate),
                blend(previous.timeoutRate, current.timeoutRate),
                blend(previous.packetLossRate, current.packetLossRate),
                7711);
    }

    /**
     * Inputs in 0..1 give a result in 0..1, so blended rates pass the constructor checks.
     */
    public double blend(double previous, double current) {
        return (previous * 0.65d) + (current * 0.35d);
    }
}
