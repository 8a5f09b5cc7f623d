package layout;

/** Stand-in for the text library's layout result; the stand-in runtime lays out no text, so none is made. */
public class TextLayoutResult {
    /** The bounds of the decoration box in these coordinates: none here, as nothing is placed. */
    public geometry.TextRect getDecorationRect(TextLayoutResult inner, boolean clip) {
        return null;
    }

    /** Whether these coordinates are placed (attached): never, here. */
    public boolean hasLayout() {
        return false;
    }

    /** A position in these coordinates (x and y packed as float bits) in the root's: the same, as nothing is placed. */
    public long getHorizontalPositionPacked(long position) {
        return position;
    }

    /** A position of the root's coordinates in these: the same, as nothing is placed. */
    public long getPathForRange(TextLayoutResult root, long position) {
        return position;
    }
}
