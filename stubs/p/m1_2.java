package p;

/** Stand-in for an animation's end marker under its shortened name: d marks it done. */
public class m1_2 {
    public boolean done;

    public void d() {
        done = true;
    }
}
