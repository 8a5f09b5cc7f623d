package animation;

/** Stand-in for the animated content's scope under a readable name; s.t_2.a is the one scope object. */
public interface AnimatedContentScope {
}
