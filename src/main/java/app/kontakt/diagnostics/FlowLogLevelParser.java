/*
 * Resolves a level name to a FlowLogLevel constant by scanning the constants in order. It returns
 * the first match, or INFO when none matches.
 */
package app.kontakt.diagnostics;

import ha.m_2;
import ha.t_2;

import j9.p_2;

import kotlin.enums.EnumEntries;

public final class FlowLogLevelParser {

    // Falls back to INFO when no level matches the trimmed name.
    public static FlowLogLevel findLevel(String name) {
        EnumEntries entries = FlowLogLevel.entries;
        p_2 iterator = new p_2(4, entries);
        FlowLogLevel result = null;

        while (iterator.hasNext()) {
            FlowLogLevel candidate = (FlowLogLevel) iterator.next();

            String trimmed = null;
            if (name != null) {
                // The name is reprocessed on every pass of the loop. A null name stays null and is
                // passed to t_2.d0 as is.
                trimmed = m_2.J0(name).toString();
            }

            if (t_2.d0(candidate.name(), trimmed)) {
                result = candidate;
                break;
            }
        }

        if (result == null) {
            return FlowLogLevel.INFO;
        }
        return result;
    }
}
