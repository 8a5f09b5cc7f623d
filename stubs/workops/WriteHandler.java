package workops;

/** Stand-in for a work database write operation under a renamed name: the action it runs. */
public final class WriteHandler {
    public final WorkAction action;

    public WriteHandler(WorkAction action) {
        this.action = action;
    }
}
