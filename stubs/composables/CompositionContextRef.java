package composables;

/**
 * Stand-in for a composer's composition-local map or composition context under the name
 * CompositionContextRef (the UI files read both as this type); runtime.LocalValues and
 * runtime.Composition are ones.
 */
public interface CompositionContextRef {
}
