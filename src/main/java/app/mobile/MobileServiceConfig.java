package app.mobile;

/** The API address as the log upload client names it; see {@link ApiConfig}. */
public class MobileServiceConfig extends ApiConfig {
}
