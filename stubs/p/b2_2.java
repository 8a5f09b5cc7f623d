package p;

/** Stand-in for a draggable node under its shortened name: Q the handler its drag's end velocity goes to. */
public class b2_2 {
    public VelocityHandler Q;

    /** Takes a drag's end velocity (x and y packed as float bits). */
    public interface VelocityHandler {
        void b(long velocity, boolean reversed);
    }
}
