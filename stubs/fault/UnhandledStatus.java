package fault;

/** Stand-in for kotlin.NoWhenBranchMatchedException under a renamed name. */
public final class UnhandledStatus extends RuntimeException {
}
