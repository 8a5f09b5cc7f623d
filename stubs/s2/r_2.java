package s2;

/** Stand-in for a font's variation settings under its shortened name. */
public class r_2 {
    public final q_2[] settings;

    public r_2(q_2[] settings) {
        this.settings = settings;
    }
}
