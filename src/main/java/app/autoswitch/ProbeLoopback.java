package app.autoswitch;

import java.net.URI;

/**
 * The setting that points probe targets at this machine. With the system property
 * {@link #PROPERTY} set to a loopback "host:port", an http(s) target is reached at
 * http://host:port/&lt;original host&gt;&lt;original path&gt;, and a tcp://h:p target at the port that the
 * property {@link #PROPERTY}.tcp.h:p names (else the same port). Without it, targets keep their URL.
 */
public final class ProbeLoopback {
    public static final String PROPERTY = "kontakt.probe.loopback";

    private ProbeLoopback() {
    }

    /** The URL a probe of [url] goes to under the current setting. */
    public static String resolve(String url) {
        String loopback = System.getProperty(PROPERTY);
        if (loopback == null || url == null || url.isBlank()) {
            return url;
        }
        URI uri = URI.create(url);
        String authority = uri.getRawAuthority();
        if ("tcp".equalsIgnoreCase(uri.getScheme())) {
            String port = System.getProperty(PROPERTY + ".tcp." + authority);
            String host = loopback.substring(0, loopback.lastIndexOf(':'));
            return "tcp://" + (port == null ? loopback : host + ":" + port);
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return "http://" + loopback + "/" + authority + path + query;
    }
}
