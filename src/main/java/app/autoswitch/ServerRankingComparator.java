/*
 * One comparator class with orderings chosen by kind: by probe target id, by score in descending
 * order, or by switch time in ascending order.
 */
package app.autoswitch;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ServerRankingComparator implements Comparator {
    public final int kind;

    public ServerRankingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object t1, Object t2) {
        // Kinds 0 and 1 give the same ordering, as do kind 3 and every value outside 0 to 3;
        // passing arguments of the wrong type for the kind raises ClassCastException.
        switch (kind) {
            case 0:
                ProbeTargetCheck a = (ProbeTargetCheck) t1;
                ProbeTargetCheck b = (ProbeTargetCheck) t2;
                return ComparisonsKt.compareValues(a.target.id, b.target.id);

            case 1:
                ProbeTargetCheck c = (ProbeTargetCheck) t1;
                ProbeTargetCheck d = (ProbeTargetCheck) t2;
                return ComparisonsKt.compareValues(c.target.id, d.target.id);

            case 2:
                // descending: highest score first
                ScoredServer x = (ScoredServer) t1;
                ScoredServer y = (ScoredServer) t2;
                // The arguments are swapped: for scores 0.8 and 0.5 the call is compareValues(0.5,
                // 0.8), which is negative, so 0.8 sorts first.
                return ComparisonsKt.compareValues(y.score, x.score);

            case 3:
                SwitchRecord i = (SwitchRecord) t1;
                SwitchRecord j = (SwitchRecord) t2;
                return ComparisonsKt.compareValues(i.switchedAtEpochMillis, j.switchedAtEpochMillis);

            default:
                SwitchRecord m = (SwitchRecord) t1;
                SwitchRecord n = (SwitchRecord) t2;
                return ComparisonsKt.compareValues(m.switchedAtEpochMillis, n.switchedAtEpochMillis);
        }
    }
}
