package app.kontakt.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.net.IpPrefix;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.net.StandardProtocolFamily;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import su.quaretec.proxyutility.service.XRayVpnService;

/**
 * The device parts Robolectric lacks for a VPN session: the TUN interface VpnService.Builder
 * establishes (a file stands in for the device; the builder's calls are recorded) and a local
 * socket that reaches the TUN-to-SOCKS bridge stand-in over a real Unix socket.
 */
public final class TunHostShadows {
    public static void idle() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException exit) {
            // The service ends its own process after a stop; the test keeps running.
        }
    }

    /** The service's process may not end the test JVM. */
    public static void guardExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    private TunHostShadows() {
    }

    /** VpnService.Builder of a device that grants the interface. */
    @Implements(VpnService.Builder.class)
    public static class Builder {
        public static final List<String> calls = new ArrayList<>();
        @RealObject
        VpnService.Builder real;

        private VpnService.Builder record(String call) {
            calls.add(call);
            return real;
        }

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) {
            return record("address " + address + "/" + prefix);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) {
            return record("route " + address + "/" + prefix);
        }

        @Implementation
        protected VpnService.Builder excludeRoute(IpPrefix prefix) {
            return record("exclude " + prefix);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return record("dns " + address);
        }

        @Implementation
        protected VpnService.Builder addAllowedApplication(String packageName) {
            return record("allow " + packageName);
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            return record("disallow " + packageName);
        }

        @Implementation
        protected VpnService.Builder setSession(String session) {
            return record("session " + session);
        }

        @Implementation
        protected VpnService.Builder setMtu(int mtu) {
            return record("mtu " + mtu);
        }

        @Implementation
        protected VpnService.Builder setMetered(boolean metered) {
            return record("metered " + metered);
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            record("establish");
            File device = File.createTempFile("tun", ".dev");
            return new Tun(ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE));
        }
    }

    /** The interface's descriptor; closing it only marks it closed (the JVM's file rules forbid more here). */
    public static final class Tun extends ParcelFileDescriptor {
        public boolean closed;

        Tun(ParcelFileDescriptor wrapped) {
            super(wrapped);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /** LocalSocket on the filesystem namespace, over a JVM Unix socket; the descriptors ride with the data. */
    @Implements(LocalSocket.class)
    public static class Socket {
        private SocketChannel channel;

        @Implementation
        protected void connect(LocalSocketAddress endpoint) throws IOException {
            channel = SocketChannel.open(StandardProtocolFamily.UNIX);
            channel.connect(XRayVpnService.socketAddressFor(endpoint.getName()));
        }

        @Implementation
        protected void setFileDescriptorsForSend(FileDescriptor[] descriptors) {
        }

        @Implementation
        protected OutputStream getOutputStream() throws IOException {
            return Channels.newOutputStream(channel);
        }

        @Implementation
        protected void close() throws IOException {
            if (channel != null) {
                channel.close();
            }
        }
    }
}
