/*
 * Describes one planned probe: an optional current server, the candidates to try, a delay and the
 * trigger. Equality and hash cover all four fields.
 */
package app.autoswitch;

import java.util.List;
import util.Equality;
import routing.ServerNode;
import util.AnalyticsTracker;

public final class ServerProbePlan {

    /**
     * May be null; equals and hashCode both allow it.
     */
    public final ServerNode current;
    /**
     * Must be non-null, as are reason: equals and hashCode dereference both.
     */
    public final List<ServerNode> candidates;
    public final long delayMillis;
    public final SwitchTrigger reason;

    public ServerProbePlan(ServerNode serverNode, List<ServerNode> list, long delay, SwitchTrigger switchTrigger) {
        this.current = serverNode;
        this.candidates = list;
        this.delayMillis = delay;
        this.reason = switchTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerProbePlan)) {
            return false;
        }
        ServerProbePlan serverProbePlan = (ServerProbePlan) obj;
        // The delay is compared by value, and reason by identity, since it is an enum constant.
        return Equality.areEqual(this.current, serverProbePlan.current) && this.candidates.equals(serverProbePlan.candidates) && this.delayMillis == serverProbePlan.delayMillis && this.reason == serverProbePlan.reason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerProbePlan(current=");
        sb.append(this.current);
        sb.append(", candidates=");
        sb.append(this.candidates);
        sb.append(", delayMillis=");
        sb.append(this.delayMillis);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The current node's hash, or 0 when there is no current node, times 31 seeds the candidates
     * hash. The delay is then folded by XOR of its halves: 5000 has a zero high half, so it adds
     * 5000. reason's hash is added last, without a multiplier.
     */
    public final int hashCode() {
        ServerNode serverNode = this.current;
        int candidatesHash = AnalyticsTracker.combineHash(this.candidates, (serverNode == null ? 0 : serverNode.hashCode()) * 31, 31);
        long delay = this.delayMillis;
        return this.reason.hashCode() + (((candidatesHash + ((int) (delay ^ (delay >>> 32)))) * 31));
    }
}
