package http;

/** The API address as the error report sender names it; see {@link app.mobile.ApiConfig}. */
public class EndpointConfig extends app.mobile.ApiConfig {
}
