package plans;

/** Stand-in for the empty coroutine context (EmptyCoroutineContext) that a state collection runs in, under a renamed name. */
public final class PlanFilter {
    public static final PlanFilter ALL = new PlanFilter();

    private PlanFilter() {
    }
}
