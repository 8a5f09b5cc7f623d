package composables;

/** Stand-in for the composition-local map type under the name LocalsMap; see runtime.LocalValues. */
public interface LocalsMap {
}
