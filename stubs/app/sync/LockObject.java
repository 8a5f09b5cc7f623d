package app.sync;

/** Stand-in for the UI runtime's lock object (renamed): a plain monitor. */
public final class LockObject {
}
