/*
 * Engine kinds a CoreConfig can name; they are compared by identity.
 */
package app.kontakt.backend;

public enum EngineType {
    SingBox,
    Xray,
    Naive,
    AmneziaWireGuard,
    Noop
}
