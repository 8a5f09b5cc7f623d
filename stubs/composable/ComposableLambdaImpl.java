package composable;

/**
 * Stand-in for a composable lambda under the name ComposableLambdaImpl: one link of the chain of composable
 * lambda names (y0.d_2 holds the body), so one passes as any of them.
 */
public class ComposableLambdaImpl extends composables.ComposableLambda {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
