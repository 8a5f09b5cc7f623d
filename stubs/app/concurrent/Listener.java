package app.concurrent;

/** Stand-in for the futures library's listener node under a renamed name. */
public final class Listener {
}
