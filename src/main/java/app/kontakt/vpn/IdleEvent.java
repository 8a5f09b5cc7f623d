package app.kontakt.vpn;

/** The service before any session: nothing started yet. */
public final class IdleEvent implements VpnEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    private IdleEvent() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
