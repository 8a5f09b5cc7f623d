package autoconnect;

/** Boot auto-connect is held: auto-connect is switched off. */
public final class AutoConnectDisabled {
    public static final AutoConnectDisabled INSTANCE = new AutoConnectDisabled();

    private AutoConnectDisabled() {
    }
}
