package workops;

/** Stand-in for a work database read operation under a renamed name: the action it runs. */
public final class ReadHandler {
    public final WorkAction action;

    public ReadHandler(WorkAction action) {
        this.action = action;
    }
}
