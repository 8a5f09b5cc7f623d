package http;

/** The API address as the route-site rules client names it; see {@link app.mobile.ApiConfig}. */
public class ApiConfig extends app.mobile.ApiConfig {
}
