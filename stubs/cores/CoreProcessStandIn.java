package cores;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for the core executables the app runs (sing-box, xray, naiveproxy), which can't be had
 * here. It reads the config like the core would and listens on the loopback inbound ports it
 * names, but forwards no traffic. The first argument names the core; the rest are the core's own:
 * sing-box "check|run -c FILE", xray "run [-test] -c FILE", naive "FILE". A check exits 0 for a
 * config and 1 with the reason for anything else; a run stays up until it is stopped or the
 * process that started it ends.
 */
public final class CoreProcessStandIn {
    private CoreProcessStandIn() {
    }

    public static void main(String[] args) throws Exception {
        String core = args[0];
        boolean check = "check".equals(args[1]) || (core.equals("xray") && argIndex(args, "-test") > 0);
        String file = core.equals("naive") ? args[1] : args[argIndex(args, "-c") + 1];
        List<Integer> ports;
        try {
            ports = ports(core, config(core, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            System.err.println(core + ": bad config " + file + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        if (check) {
            System.out.println(core + ": config ok");
            return;
        }
        for (int port : ports) {
            ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> acceptAndClose(server), core + "-inbound-" + port);
            accept.start();
        }
        System.out.println(core + ": listening on " + ports);
        // The accept threads keep the process up until it is destroyed, or until the process that
        // started it ends (its end closes this one's input), as the host ends an app's children.
        while (System.in.read() >= 0) {
            // Nothing is read from the app.
        }
        System.exit(0);
    }

    private static int argIndex(String[] args, String name) {
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The config as a JSON object holding what the core needs, or an exception saying what is wrong. */
    private static JsonObject config(String core, String text) {
        JsonElement root = Json.Default.parseToJsonElement(text);
        if (!(root instanceof JsonObject)) {
            throw new IllegalArgumentException("not a JSON object");
        }
        JsonObject config = (JsonObject) root;
        String required = core.equals("naive") ? "listen" : "outbounds";
        if (!(config.get(required) instanceof JsonArray) || ((JsonArray) config.get(required)).isEmpty()) {
            throw new IllegalArgumentException("no " + required);
        }
        return config;
    }

    /** The loopback ports of the socks, http and mixed inbounds (naive: its listen URLs). */
    private static List<Integer> ports(String core, JsonObject config) {
        List<Integer> ports = new ArrayList<>();
        if (core.equals("naive")) {
            for (JsonElement listen : (JsonArray) config.get("listen")) {
                ports.add(URI.create(((JsonPrimitive) listen).getContent()).getPort());
            }
            return ports;
        }
        JsonElement inbounds = config.get("inbounds");
        for (JsonElement element : inbounds instanceof JsonArray ? (JsonArray) inbounds : new JsonArray(List.of())) {
            Map<String, JsonElement> inbound = (JsonObject) element;
            String type = text(inbound.get(core.equals("xray") ? "protocol" : "type"));
            String port = text(inbound.get(core.equals("xray") ? "port" : "listen_port"));
            if (port != null && ("socks".equals(type) || "http".equals(type) || "mixed".equals(type))) {
                ports.add(Integer.parseInt(port));
            }
        }
        return ports;
    }

    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).getContent() : null;
    }

    private static void acceptAndClose(ServerSocket server) {
        while (true) {
            try (Socket ignored = server.accept()) {
                // Accepted and closed: the port answers, no traffic is carried.
            } catch (IOException e) {
                return;
            }
        }
    }
}
