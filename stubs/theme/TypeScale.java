package theme;

/**
 * Stand-in for the material typography under another name TypeScale; the last link of the chain of
 * typography names, so the typography the local gives passes as any of them.
 */
public class TypeScale extends material.TypeScale {
    public TypeScale() {
    }

    public TypeScale(o2.n0_2... styles) {
        super(styles);
    }
}
