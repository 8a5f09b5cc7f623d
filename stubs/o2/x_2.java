package o2;

/** Stand-in for a platform text style under its shortened name: a its span part, b its paragraph part (only carried). */
public class x_2 {
    public w_2 a;
    public v_2 b;
}
