package workops;

/** Stand-in for a work database delete operation under a renamed name: the action it runs. */
public final class DeleteHandler {
    public final WorkAction action;

    public DeleteHandler(WorkAction action) {
        this.action = action;
    }
}
