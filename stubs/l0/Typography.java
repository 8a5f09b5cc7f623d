package l0;

/** Stand-in for the material typography under a readable name in the shortened package; see f1_2. */
public class Typography extends f1_2 {
    public final app.codec.TextStyle titleMedium = style(h);
    public final app.codec.TextStyle bodyMedium = style(k);
    public final app.codec.TextStyle labelSmall = style(o);
    public final app.codec.TextStyle bodySmall = style(l);

    public Typography() {
    }

    public Typography(o2.n0_2... styles) {
        super(styles);
    }
}
