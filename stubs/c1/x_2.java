package c1;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a snapshot state observer's map of observed scopes under its shortened name: reads
 * the states each scope read, g the scopes invalidated since they were last told, a what tells
 * one of them (onChanged).
 */
public class x_2 {
    public final y9.l_2 a;
    public final i.l0_2 g = new i.l0_2();
    public final Map<Object, Set<Object>> reads = new LinkedHashMap<>();

    public x_2(y9.l_2 onChanged) {
        this.a = onChanged;
    }

    /** Records that scope read state. */
    public void recordRead(Object scope, Object state) {
        reads.computeIfAbsent(scope, key -> new LinkedHashSet<>()).add(state);
    }

    /** Marks every scope that read one of the changed states; whether any was. */
    public boolean recordInvalidation(Collection changed) {
        boolean any = false;
        for (Map.Entry<Object, Set<Object>> scope : reads.entrySet()) {
            for (Object state : changed) {
                if (scope.getValue().contains(state)) {
                    g.a(scope.getKey());
                    any = true;
                    break;
                }
            }
        }
        return any;
    }
}
