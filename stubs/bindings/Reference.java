package bindings;

/** Stand-in for a library's reference value under a renamed name, as a {@link Binding} pairs them. */
public interface Reference {
}
