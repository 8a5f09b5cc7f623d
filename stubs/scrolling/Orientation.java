package scrolling;

/** Stand-in for Compose's Orientation under a renamed name. */
public enum Orientation {
    Vertical,
    Horizontal
}
