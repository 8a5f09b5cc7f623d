package su.quaretec.proxyutility.service;

import java.io.File;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * Stand-in for the native TUN-to-SOCKS bridge, a device-level host. startTun2Socks listens on the
 * Unix socket named by --sock-path and takes the TUN descriptor handed over there (it travels with
 * one data byte, 42); the bridge then counts as running until stopTun2Socks. No packets are moved.
 */
public class XRayVpnService {
    private ServerSocketChannel server;
    private File socketFile;
    private volatile boolean running;
    private volatile boolean descriptorReceived;

    /** Starts listening; false when no --sock-path is given or the socket cannot be bound. */
    public synchronized boolean startTun2Socks(String[] args, T2SSupportSet supportSet) {
        String path = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--sock-path".equals(args[i])) {
                path = args[i + 1];
            }
        }
        if (path == null || supportSet == null) {
            return false;
        }
        stopTun2Socks();
        try {
            socketFile = new File(socketAddressFor(path).getPath().toString());
            socketFile.delete();
            ServerSocketChannel channel = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
            channel.bind(socketAddressFor(path));
            server = channel;
        } catch (IOException e) {
            return false;
        }
        running = true;
        descriptorReceived = false;
        ServerSocketChannel channel = server;
        Thread acceptor = new Thread(() -> acceptDescriptor(channel), "tun2socks-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
        return true;
    }

    private void acceptDescriptor(ServerSocketChannel channel) {
        try (SocketChannel client = channel.accept()) {
            ByteBuffer buffer = ByteBuffer.allocate(1);
            if (client.read(buffer) == 1 && buffer.get(0) == 42) {
                descriptorReceived = true;
            }
        } catch (IOException e) {
            // Closed by stopTun2Socks before a descriptor came.
        }
    }

    /**
     * The Unix socket address for a socket path. A path too long for a socket address (as the
     * host's data directories give) is carried by a short one in the temporary directory, named
     * after the path, so both ends still meet.
     */
    public static UnixDomainSocketAddress socketAddressFor(String path) {
        if (path.length() < 100) {
            return UnixDomainSocketAddress.of(path);
        }
        return UnixDomainSocketAddress.of(new File(System.getProperty("java.io.tmpdir"),
                "t2s-" + Integer.toHexString(path.hashCode()) + ".sock").getPath());
    }

    /** Stops listening and removes the socket file. */
    public synchronized void stopTun2Socks() {
        running = false;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // Already closed.
            }
            server = null;
        }
        if (socketFile != null) {
            socketFile.delete();
        }
    }

    /** Whether the bridge runs, between a successful start and the stop. */
    public boolean isRunning() {
        return running;
    }

    /** Whether the TUN descriptor has been handed over since the last start. */
    public boolean hasDescriptor() {
        return descriptorReceived;
    }
}
