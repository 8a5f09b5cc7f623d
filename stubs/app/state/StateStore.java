package app.state;

/** Stand-in for the work library's work id under a renamed name; a task key only holds it. */
public class StateStore {
}
