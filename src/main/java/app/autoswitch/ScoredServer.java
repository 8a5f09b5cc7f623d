/*
 * Pairs a ServerNode with its HealthReport and an integer score; all three take part in equality
 * and hashing.
 */
package app.autoswitch;

import routing.ServerNode;
import z9.Equality;

public final class ScoredServer {
    public final ServerNode server;
    public final HealthReport health;
    public final int score;
    
    public ScoredServer(ServerNode server, HealthReport health, int score) {
        this.server = server;
        this.health = health;
        this.score = score;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredServer)) return false;
        ScoredServer o = (ScoredServer) other;
        if (!Equality.areEqual(this.server, o.server)) return false;
        // health is dereferenced here and in hashCode, and server is dereferenced in hashCode, so
        // both must be non-null.
        if (!this.health.equals(o.health)) return false;
        return this.score == o.score;
    }
    
    @Override
    public int hashCode() {
        int result;
        result = this.server.hashCode();
        result = (result * 31) + this.health.hashCode();
        // score enters the hash as is, so two entries that differ only by score, say 40 and 41,
        // hash exactly one apart.
        result = (result * 31) + this.score;
        return result;
    }
    
    @Override
    public String toString() {
        return "ScoredServer(server=" + this.server + ", health=" + this.health + ", score=" + this.score + ')';
    }
}
