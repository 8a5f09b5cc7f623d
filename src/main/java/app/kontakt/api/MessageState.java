package app.kontakt.api;

/** The state a CoreService hands out through getHelper; it declares nothing of its own. */
public interface MessageState {
}
