/*
 * Wraps a map of health snapshots, keeping the caller's map instead of a copy, and passes
 * equality, hashing and toString to that map. The map.getClass() call makes a null map fail with a
 * NullPointerException at construction.
 */
package routing;

import java.util.Map;

import util.Equality;

/**
 * Collection of node health snapshots.
 */
public final class ServerHealthHistory {
    public final Map snapshots;

    public ServerHealthHistory(Map map) {
        map.getClass();
        this.snapshots = map;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerHealthHistory)) return false;
        ServerHealthHistory serverHealthHistory = (ServerHealthHistory) other;
        if (!(Equality.areEqual(snapshots, serverHealthHistory.snapshots))) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return snapshots.hashCode();
    }
    @Override
    public String toString() {
        return "ServerHealthHistory(snapshots=" + snapshots + ")";
    }
}
