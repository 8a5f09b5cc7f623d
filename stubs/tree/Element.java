package tree;

/** Stand-in for a Compose modifier element under a renamed name. */
public abstract class Element {
}
