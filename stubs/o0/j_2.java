package o0;

import runtime.SlotMarker;

/** Stand-in for Composer.Empty under its shortened holder name; see runtime.SlotMarker. */
public final class j_2 {
    public static final SlotMarker a = SlotMarker.EMPTY;

    private j_2() {
    }
}
