package app.autoswitch;

/** How an auto-switch attempt ended, with the ids of the servers it probed. */
public sealed interface SwitchDecision permits Held, Degraded, Switched, SwitchRejected, SwitchFailed {
}
