package app.mobile;

/** The API address handed to the error report sender; see {@link ApiConfig}. */
public class ClientDependencies extends http.EndpointConfig {
}
