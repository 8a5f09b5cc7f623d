package autoconnect;

/** Boot auto-connect is held: the VPN consent has not been given. */
public final class VpnPermissionMissing {
    public static final VpnPermissionMissing INSTANCE = new VpnPermissionMissing();

    private VpnPermissionMissing() {
    }
}
