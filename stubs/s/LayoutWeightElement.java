package s;

/** The layout weight modifier element under a readable name in the shortened package; see w0_2. */
public class LayoutWeightElement extends w0_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
