package app.autoswitch;

/** What the executor did with a chosen candidate: switched to it, rejected it, or failed. */
public sealed interface FirstRunStep permits ProbeSwitched, ProbeRejected, ProbeFailed {
}
