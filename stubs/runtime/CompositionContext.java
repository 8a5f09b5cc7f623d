package runtime;

/**
 * Stand-in for a composition context: what a host or a subcomposition hangs under. The stand-in's
 * one kind of it is runtime.Composition.
 */
public abstract class CompositionContext {
}
