package routing2;

/** Outcome of activating a set of routing assets: Promoted or Failed. */
public interface RoutingState {
}
