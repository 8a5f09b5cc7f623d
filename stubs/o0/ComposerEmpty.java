package o0;

import runtime.SlotMarker;

/** Stand-in for Composer.Empty under a readable holder in the shortened package; see runtime.SlotMarker. */
public final class ComposerEmpty {
    public static final SlotMarker a = SlotMarker.EMPTY;

    private ComposerEmpty() {
    }
}
