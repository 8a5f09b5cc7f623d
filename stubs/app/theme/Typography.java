package app.theme;

/** Stand-in for the material typography under another readable name; see material.Typography. */
public class Typography extends material.Typography {
    public Typography() {
    }

    public Typography(o2.n0_2... styles) {
        super(styles);
    }
}
