package transport;

/** The API address handed to the push-token worker's clients; see {@link app.mobile.ApiConfig}. */
public class ApiTransport extends app.mobile.ApiConfig {
}
