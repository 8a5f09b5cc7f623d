package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's HTTP API (the backend the app calls under /app/v1/...): a small server on
 * loopback. Each area adds its endpoints with {@link #route}; the server keeps every request it
 * receives. {@link #start} binds an ephemeral port and points the app at it through the system
 * property {@link #BASE_URL_PROPERTY}, which the app's API config classes read.
 */
public final class ApiStubServer {
    /** The setting that points the app's API config at a base URL (no trailing slash). */
    public static final String BASE_URL_PROPERTY = "kontakt.api.baseUrl";

    /** One received request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        public final byte[] body;
        /** Values of the {name} parts of the matched route pattern. */
        public final Map<String, String> params = new LinkedHashMap<>();

        Request(String method, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; a blank or malformed body reads as null. */
        public JSONObject json() {
            try {
                return body.length == 0 ? null : new JSONObject(text());
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /** One reply. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object json) {
            return new Response(status, "application/json", String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }

        public static Response empty(int status) {
            return new Response(status, null, new byte[0]);
        }

        /** An error in the shape the app reads: {"detail":{"code","message"}}. */
        public static Response error(int status, String code, String message) {
            JSONObject detail = new JSONObject();
            try {
                detail.put("code", code).put("message", message);
                return json(status, new JSONObject().put("detail", detail));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Answers one request. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.handler = handler;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method)) return false;
            String[] actual = request.path.split("/", -1);
            if (actual.length != parts.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), actual[i]);
                } else if (!parts[i].equals(actual[i])) {
                    return false;
                }
            }
            request.params.clear();
            request.params.putAll(found);
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Adds an endpoint; a path part written {name} matches any one part. Later routes win. */
    public synchronized ApiStubServer route(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern, handler));
        return this;
    }

    /** Every request received so far, oldest first. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Binds 127.0.0.1 on an ephemeral port and points the app at it. */
    public synchronized ApiStubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        System.clearProperty(BASE_URL_PROPERTY);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers, readAll(exchange.getRequestBody()));
        received.add(request);
        Response response;
        try {
            Handler handler = null;
            synchronized (this) {
                for (Route route : routes) {
                    if (route.matches(request)) {
                        handler = route.handler;
                        break;
                    }
                }
            }
            response = handler == null ? Response.error(404, "not_found", "No such endpoint") : handler.handle(request);
        } catch (Exception e) {
            response = Response.error(500, "internal_error", String.valueOf(e));
        }
        if (response.contentType != null) exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
