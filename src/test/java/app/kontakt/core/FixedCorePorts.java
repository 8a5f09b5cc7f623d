package app.kontakt.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * The app's fixed loopback core ports (10808-10811: the router's and xray's inbounds, naive's
 * listen URL), which every build of this project on the machine binds when its tests run the
 * cores. A test that runs them holds this lock from its start to the stop of its cores, and first
 * waits (up to a minute) for a core of a build that takes no lock to let the ports go.
 */
public final class FixedCorePorts {
    private FixedCorePorts() {
    }

    public static FileLock hold() throws IOException, InterruptedException {
        FileLock lock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "kontakt-core-ports.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        for (int i = 0; i < 240 && !free(); i++) {
            Thread.sleep(250);
        }
        return lock;
    }

    public static void release(FileLock lock) throws IOException {
        if (lock != null) {
            lock.channel().close();
        }
    }

    private static boolean free() {
        for (int port = 10808; port <= 10811; port++) {
            try (ServerSocket ignored = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
                // Bound and let go: free.
            } catch (IOException taken) {
                return false;
            }
        }
        return true;
    }
}
