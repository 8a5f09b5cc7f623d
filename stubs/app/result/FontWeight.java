package app.result;

/** Stand-in for a font weight under a readable name; the same as s2.s_2, with its named weights. */
public class FontWeight extends s_2 {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight normal = Normal;
    public static final FontWeight standard = Normal;
    public static final FontWeight DEFAULT = Normal;
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight medium = Medium;
    public static final FontWeight emphasis = Medium;
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight semiBold = SEMI_BOLD;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight bold = BOLD;

    public static final FontWeight g = Medium;
    public static final FontWeight h = SEMI_BOLD;
    public static final FontWeight i = BOLD;
    public static final FontWeight j = Normal;

    public FontWeight(int weight) {
        super(weight);
    }
}
