package app.kontakt.diagnostics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Severity of a flow log event. An event is kept when its priority is at least the priority of
 * the level its category is set to.
 */
public enum FlowLogLevel {
    DEBUG(10),
    INFO(20),
    WARNING(30),
    ERROR(40);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int priority;

    FlowLogLevel(int priority) {
        this.priority = priority;
    }

    /** The level named by text, ignoring case and surrounding blanks; INFO for anything else. */
    public static FlowLogLevel parse(String name) {
        return FlowLogLevelParser.findLevel(name);
    }
}
