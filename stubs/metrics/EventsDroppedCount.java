package metrics;

/** Stand-in for the log transport library's EventsDroppedCount under a renamed name: a dropped-event count and its reason. */
public final class EventsDroppedCount {
    public final long eventsDroppedCount;
    public final Object reason;

    public EventsDroppedCount(long eventsDroppedCount, Object reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
