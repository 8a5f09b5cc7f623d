package foundation;

/** Stand-in for a restored draggable state under a renamed name: its orientation and position. */
public final class ScrollbarLayout {
    public final scrolling.Orientation orientation;
    public final float position;

    public ScrollbarLayout(scrolling.Orientation orientation, float position) {
        this.orientation = orientation;
        this.position = position;
    }
}
