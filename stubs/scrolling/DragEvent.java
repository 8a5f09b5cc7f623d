package scrolling;

/** Stand-in for a drag's delta under a renamed name: its position (packed offset) and whether the direction is reversed. */
public class DragEvent {
    public final long position;
    public final boolean reversed;

    public DragEvent(long position, boolean reversed) {
        this.position = position;
        this.reversed = reversed;
    }
}
