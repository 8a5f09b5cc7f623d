package y1;

/** Stand-in for a pointer input change under its shortened name: a() consumes it. */
public class u_2 {
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
