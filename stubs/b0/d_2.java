package b0;

/** Stand-in for a text source under its shortened name: b its text. */
public class d_2 {
    public final String b;

    public d_2(String text) {
        this.b = text;
    }
}
