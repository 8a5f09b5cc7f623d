package f0;

/** Stand-in for a text field state under its shortened name: j0 is its current value. */
public class e_2 {
    public Object value;

    public Object j0() {
        return value;
    }
}
