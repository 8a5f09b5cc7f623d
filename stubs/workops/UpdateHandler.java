package workops;

/** Stand-in for a work database update operation under a renamed name: the action it runs. */
public final class UpdateHandler {
    public final WorkAction action;

    public UpdateHandler(WorkAction action) {
        this.action = action;
    }
}
