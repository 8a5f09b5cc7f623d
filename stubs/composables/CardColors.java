package composables;

/**
 * Stand-in for a composable lambda under the name CardColors: one link of the chain of composable
 * lambda names (y0.d_2 holds the body), so one passes as any of them.
 */
public class CardColors extends composables.StoredLambda implements lambdas.CardColors {
    public CardColors(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
