package l0;

/** Stand-in for the material typography under a readable name in the shortened package; see f1_2. */
public class Typography extends f1_2 {
    public Typography() {
    }
}
