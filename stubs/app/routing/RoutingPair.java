package app.routing;

/** Stand-in for kotlin.Pair under another renamed name; j9.Pair is the same pair. */
public class RoutingPair extends j9.Pair {
    public RoutingPair(Object first, Object second) {
        super(first, second);
    }
}
