package runtime;

/** Stand-in for the type of the composer's empty-slot marker under a renamed name; see SlotMarker. */
public interface EmptyMarker {
}
