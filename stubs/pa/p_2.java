package pa;

/** Stand-in for kotlinx.coroutines' scope coroutine under a renamed name: completes once with the block's result. */
public class p_2 {
    public Object state;
    /** Its handle on the parent job (a ka.n_2), or null. */
    public volatile Object parentHandle;
    public boolean completed;

    /** makeCompletingOnce: records the result and gives it back. */
    public Object a0(Object proposed) {
        state = proposed;
        completed = true;
        return proposed;
    }

    /** Hook run after completion in the caller's thread. */
    public void p0() {
    }
}
