package material;

import app.codec.TextStyle;

/** Stand-in for the material typography under the name TypeScale; see Typography. */
public class TypeScale extends app.theme.Typography {
    public final TextStyle bodyLarge = style(j);
    public final TextStyle bodyStyle = style(k);

    public TypeScale() {
    }

    public TypeScale(o2.n0_2... styles) {
        super(styles);
    }
}
