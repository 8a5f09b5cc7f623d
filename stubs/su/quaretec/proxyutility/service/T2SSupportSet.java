package su.quaretec.proxyutility.service;

import su.quaretec.proxyutility.dto.ConnectionOwner;

/**
 * Stand-in for the callbacks the native TUN-to-SOCKS bridge asks of the app: the owner of a
 * connection, the packages of a uid, whether to read /proc instead, and socket protection.
 */
public interface T2SSupportSet {
    ConnectionOwner findConnectionOwner(int protocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort);

    String[] getPackageNamesByUid(int uid);

    boolean useProcFS();

    /** Keeps a socket of the bridge out of the tunnel; a set that cannot protect says false. */
    default boolean protect(int socket) {
        return false;
    }
}
