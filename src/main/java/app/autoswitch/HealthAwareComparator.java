/*
 * Orders servers by a delegate comparison first. Only on a tie does it fall back to the scorer's
 * ranking key, evaluated at one fixed time, so every comparison in a sort uses the same clock
 * reading.
 */
package app.autoswitch;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ordering.ComparatorFunction;

import app.vpn.policy.SwitchPolicy;

import routing.ServerNode;

public final class HealthAwareComparator implements Comparator {
    public final ComparatorFunction delegate;
    public final SwitchPolicy scorer;

    public final long nowEpochMillis;

    public HealthAwareComparator(ComparatorFunction delegate, SwitchPolicy scorer, long nowEpochMillis) {
        this.delegate = delegate;
        this.scorer = scorer;
        this.nowEpochMillis = nowEpochMillis;
    }

    @Override
    public int compare(Object t1, Object t2) {
        int base = delegate.compare(t1, t2);
        if (base != 0) {
            return base;
        }
        // ties are broken by the scorer's ranking key
        ServerNode left = (ServerNode) t1;
        ServerNode right = (ServerNode) t2;
        return ComparisonsKt.compareValues(SwitchPolicy.rankingKey(scorer, left, nowEpochMillis), SwitchPolicy.rankingKey(scorer, right, nowEpochMillis));
    }
}
