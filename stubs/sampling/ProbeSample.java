package sampling;

/** Stand-in for a UI library's layout node under a renamed name (a transform modifier's owner). */
public class ProbeSample {
}
