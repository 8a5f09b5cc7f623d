package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the scope rememberCoroutineScope gives: it runs on the composition's effect scope
 * and is cancelled when the call that remembered it leaves the composition.
 */
public class CompositionScope implements CoroutineScope, ka.x_2, RememberObserver {
    private final Composition composition;
    private CoroutineContext context;

    public CompositionScope(Composition composition) {
        this.composition = composition;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        if (context == null) {
            CoroutineContext parent = composition.getEffectScope().getCoroutineContext();
            Job job = JobKt.Job((Job) parent.get(Job.Key));
            context = parent.plus(job);
        }
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        if (context != null) {
            JobKt.cancel(context, null);
        }
    }
}
