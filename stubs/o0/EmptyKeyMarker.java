package o0;

/** Stand-in for the type of the empty-slot marker under a readable name; see runtime.SlotMarker. */
public interface EmptyKeyMarker {
}
