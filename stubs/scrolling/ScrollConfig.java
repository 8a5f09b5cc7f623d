package scrolling;

/** Stand-in for a scrollable's settings under a renamed name: its orientation. */
public class ScrollConfig {
    public final Orientation orientation;

    public ScrollConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
