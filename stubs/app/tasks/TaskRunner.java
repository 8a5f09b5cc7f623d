package app.tasks;

/** Stand-in for a store or guard of the log transport library under a renamed name; the factory only passes it on. */
public class TaskRunner {
}
