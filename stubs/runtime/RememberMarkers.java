package runtime;

/** Stand-in for Composer.Empty under a renamed holder; see SlotMarker. */
public final class RememberMarkers {
    public static final SlotMarker EMPTY = SlotMarker.EMPTY;

    private RememberMarkers() {
    }
}
