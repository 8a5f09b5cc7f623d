package runtime;

/**
 * Stand-in for the composer's empty-slot marker (Composer.Empty): the one object a slot holds
 * before anything is remembered in it, under every type the UI files compare it as.
 */
public final class SlotMarker implements EmptyMarker, EmptySlot, EmptyKeyMarker, o0.c_2, o0.EmptyKeyMarker {
    public static final SlotMarker EMPTY = new SlotMarker();

    private SlotMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
