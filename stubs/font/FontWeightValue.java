package font;

/** Stand-in for a font weight under the name FontWeightValue; see s2.s_2. */
public class FontWeightValue extends s2.s_2 {
    public static final FontWeightValue lightWeight = new FontWeightValue(300);
    public static final FontWeightValue mediumWeight = new FontWeightValue(500);
    public static final FontWeightValue strongWeight = new FontWeightValue(700);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
