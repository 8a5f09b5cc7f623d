package layout;

/** Stand-in for the layout coordinates helpers under a readable holder: findRoot the root coordinates (the coordinates themselves, as nothing is placed). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static TextLayoutResult findRoot(TextLayoutResult coordinates) {
        return coordinates;
    }
}
