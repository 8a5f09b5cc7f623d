package s2;

/** Stand-in for a font weight (100..900) under its shortened name; g, h, i, j are medium, semi-bold, bold, normal. */
public class s_2 {
    public static final s_2 g = new app.result.FontWeight(500);
    public static final s_2 h = new app.result.FontWeight(600);
    public static final s_2 i = new app.result.FontWeight(700);
    public static final s_2 j = new app.result.FontWeight(400);

    public final int a;

    public s_2(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(" + a + ")";
    }
}
