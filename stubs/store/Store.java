package store;

/**
 * Stand-in for the log transport library's event store under a renamed name: persist keeps an
 * event for its transport; runCritical runs a section under the store's guard and gives its result.
 */
public interface Store {
    void persist(app.kontakt.support.TransportContext transportContext, app.kontakt.support.EventInternal event);

    Object runCritical(workcore.GuardedWork section);
}
