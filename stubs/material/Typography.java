package material;

import app.codec.TextStyle;

/** Stand-in for the material typography under a readable name, with its styles under readable names (see l0.f1_2). */
public class Typography extends l0.Typography {
    public final TextStyle body = style(k);
    public final TextStyle captionStyle = style(l);
    public final TextStyle smallStyle = style(l);
    public final TextStyle primaryStyle = style(j);
    public final TextStyle labelLarge = style(m);
    public final TextStyle label = style(m);
    public final TextStyle labelStyle = style(n);

    public Typography() {
    }

    public Typography(o2.n0_2... styles) {
        super(styles);
    }
}
