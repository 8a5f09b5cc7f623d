package app.mobile;

/**
 * Where the app's HTTP API lives: the base URL, with no trailing slash, that every client puts in
 * front of its "/app/v1/..." path. The system property kontakt.api.baseUrl points it elsewhere
 * (the loopback stand-in server sets it); without it the production host is used.
 */
public class ApiConfig {
    public static final String BASE_URL_PROPERTY = "kontakt.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://mobile-api.service-host.example";

    /** Read on every call, so a setting changed at run time takes effect at the next request. */
    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
