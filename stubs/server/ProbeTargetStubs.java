package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside hosts that probe targets name (control endpoint, generate_204 pages,
 * public sites, DNS resolvers on TCP 443). One HTTP listener on loopback answers for every target
 * host, which the probe URL carries as its first path part; each tcp:// target gets a TCP listener
 * of its own. {@link #shared()} starts them once per JVM and sets the kontakt.probe.loopback
 * setting that the probe targets read when they are built. A host can be taken down: its HTTP
 * connections are dropped unanswered and its TCP listener is closed, so connects are refused. In
 * captive mode every HTTP request is redirected to a sign-in page, as a captive portal does.
 */
public final class ProbeTargetStubs {
    private static ProbeTargetStubs shared;

    private final HttpServer http;
    private final Map<String, ServerSocket> tcpListeners = new ConcurrentHashMap<>();
    private final Map<String, Integer> tcpPorts = new ConcurrentHashMap<>();
    private final Map<String, Socket> tcpHeld = new ConcurrentHashMap<>();
    private final Set<String> down = ConcurrentHashMap.newKeySet();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean captive;

    private ProbeTargetStubs() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "probe-target-stub");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        System.setProperty("kontakt.probe.loopback", "127.0.0.1:" + http.getAddress().getPort());
    }

    /** The listeners of this JVM, started on first use. */
    public static synchronized ProbeTargetStubs shared() throws IOException {
        if (shared == null) {
            shared = new ProbeTargetStubs();
        }
        return shared;
    }

    /** Opens a TCP listener for each "host:port" target; call before the targets are built. */
    public synchronized ProbeTargetStubs serveTcp(String... hostPorts) throws IOException {
        for (String hostPort : hostPorts) {
            if (!tcpPorts.containsKey(hostPort)) {
                ServerSocket listener = listen(0);
                tcpPorts.put(hostPort, listener.getLocalPort());
                tcpListeners.put(hostPort, listener);
                System.setProperty("kontakt.probe.loopback.tcp." + hostPort, String.valueOf(listener.getLocalPort()));
            }
        }
        return this;
    }

    /** Takes hosts (HTTP host names or TCP "host:port") down. */
    public synchronized void down(String... hosts) throws IOException {
        for (String host : hosts) {
            down.add(host);
            ServerSocket listener = tcpListeners.remove(host);
            if (listener != null) {
                listener.close();
                // The port stays bound but not listening, so connects are refused and no other
                // socket of this machine takes the port meanwhile.
                tcpHeld.put(host, hold(listener.getLocalPort()));
            }
        }
    }

    /** Brings every host back up and leaves captive mode. */
    public synchronized void reset() throws IOException {
        for (String host : new ArrayList<>(down)) {
            Integer port = tcpPorts.get(host);
            Socket held = tcpHeld.remove(host);
            if (held != null) {
                held.close();
            }
            if (port != null && !tcpListeners.containsKey(host)) {
                tcpListeners.put(host, listen(port));
            }
        }
        down.clear();
        captive = false;
    }

    public void captive(boolean on) {
        captive = on;
    }

    /** Host and path of every HTTP request answered or dropped, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Binds the port without listening, waiting for the connections it still carries to close. */
    private static Socket hold(int port) throws IOException {
        for (int attempt = 0; ; attempt++) {
            Socket held = new Socket();
            held.setReuseAddress(true);
            try {
                held.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
                return held;
            } catch (IOException e) {
                held.close();
                if (attempt == 100) {
                    throw e;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private ServerSocket listen(int port) throws IOException {
        ServerSocket listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(() -> {
            while (!listener.isClosed()) {
                try (Socket socket = listener.accept()) {
                    socket.getInputStream().available();
                } catch (IOException e) {
                    // closed while waiting, or the peer left
                }
            }
        }, "probe-target-stub-tcp");
        acceptor.setDaemon(true);
        acceptor.start();
        return listener;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getRawPath().substring(1);
        int slash = rest.indexOf('/');
        String host = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "/" : rest.substring(slash);
        received.add(host + path);
        if (down.contains(host)) {
            exchange.close();
            return;
        }
        if (captive) {
            exchange.getResponseHeaders().set("Location", "http://" + exchange.getLocalAddress().getHostString() + ":"
                    + exchange.getLocalAddress().getPort() + "/portal/login");
            answer(exchange, 302, "text/html", "<html><body>Sign in to continue</body></html>");
        } else if (path.endsWith("/generate_204")) {
            answer(exchange, 204, null, "");
        } else if (path.equals("/health")) {
            answer(exchange, 200, "application/json", "{\"status\":\"ok\"}");
        } else if (path.endsWith("/robots.txt")) {
            answer(exchange, 200, "text/plain", "User-agent: *\nDisallow:\n");
        } else {
            answer(exchange, 200, "text/html", "<html><head><title>" + host + "</title></head><body>" + host + "</body></html>");
        }
    }

    private static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
