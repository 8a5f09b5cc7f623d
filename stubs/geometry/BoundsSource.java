package geometry;

/** Stand-in for a library's source of layout bounds under a renamed name. */
public interface BoundsSource {
}
