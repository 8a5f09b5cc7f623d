package y3;

/** Stand-in for a preferences key under its shortened name. */
public class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
