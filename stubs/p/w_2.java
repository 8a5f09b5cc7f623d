package p;

/** Stand-in for a drag's end event under its shortened name: a the velocity (x and y packed as float bits), b whether the direction is reversed. */
public class w_2 {
    public final long a;
    public final boolean b;

    public w_2(long velocity, boolean reversed) {
        this.a = velocity;
        this.b = reversed;
    }
}
