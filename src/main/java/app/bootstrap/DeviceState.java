package app.bootstrap;

/** The device's status in a bootstrap; the order is the one the codec and SecureStore map by. */
public enum DeviceState {
    ACTIVE,
    REVOKED,
    LIMIT_REACHED,
    UNKNOWN
}
