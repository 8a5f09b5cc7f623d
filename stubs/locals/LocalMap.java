package locals;

/** Stand-in for the composition-local map type under the name LocalMap; see runtime.LocalValues. */
public interface LocalMap {
}
