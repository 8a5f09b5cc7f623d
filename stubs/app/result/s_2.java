package app.result;

/** Stand-in for a font weight under another shortened name; the same as s2.s_2. l is medium. */
public class s_2 extends s2.s_2 {
    public static final s_2 l = new s_2(500);

    public s_2(int weight) {
        super(weight);
    }
}
