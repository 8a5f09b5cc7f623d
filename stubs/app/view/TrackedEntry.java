package app.view;

/** Stand-in for an entry a view model tracks, under a readable name: handle the work to cancel, owner whose state it drives. */
public class TrackedEntry {
    /** The owner of an entry: state its tracking state. */
    public static class Owner {
        public final Object state;

        public Owner(Object state) {
            this.state = state;
        }
    }

    public runtime.CancelHandle handle;
    public final Owner owner;

    public TrackedEntry(runtime.CancelHandle handle, Owner owner) {
        this.handle = handle;
        this.owner = owner;
    }
}
