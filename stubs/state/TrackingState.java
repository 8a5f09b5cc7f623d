package state;

/** Stand-in for a tracked owner's state under a readable name: stopped and active flags; update publishes them (its listener runs). */
public class TrackingState {
    public boolean stopped;
    public boolean active = true;
    public Runnable listener;

    public void update() {
        if (listener != null) {
            listener.run();
        }
    }
}
