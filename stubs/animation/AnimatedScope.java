package animation;

/** Stand-in for an animated content's scope; it carries nothing. */
public interface AnimatedScope {
}
