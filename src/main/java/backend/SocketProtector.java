package backend;

/**
 * What keeps the sockets of the TUN-to-SOCKS bridge out of the tunnel; VpnInterfaceBuilder is the
 * one in the app, protecting through its VpnService.
 */
public interface SocketProtector {
}
