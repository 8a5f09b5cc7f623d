package app.autoswitch;

/** What a server selection decides: hold the current server, switch to a candidate, or degrade. */
public sealed interface PageResult permits HoldDecision, DegradedDecision, SwitchCandidateDecision {
}
