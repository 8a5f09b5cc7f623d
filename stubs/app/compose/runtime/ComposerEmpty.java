package app.compose.runtime;

import runtime.SlotMarker;

/** Stand-in for Composer.Empty under a renamed holder: the empty-slot marker under each field name used. */
public final class ComposerEmpty {
    public static final SlotMarker EMPTY = SlotMarker.EMPTY;
    public static final SlotMarker Empty = SlotMarker.EMPTY;
    public static final SlotMarker a = SlotMarker.EMPTY;
    public static final SlotMarker sentinel = SlotMarker.EMPTY;

    private ComposerEmpty() {
    }
}
