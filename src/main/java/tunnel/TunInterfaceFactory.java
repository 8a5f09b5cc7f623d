package tunnel;

/**
 * Opens the Android TUN interface of a session; VpnInterfaceBuilder is the one in the app.
 */
public interface TunInterfaceFactory extends backend.SocketProtector {
}
