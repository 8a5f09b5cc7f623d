package u3;

/** Stand-in for a data store's state holder under its shortened name: d stores a new state in it. */
public class y_2 {
    public j0_2 state;

    public static void d(y_2 holder, j0_2 state) {
        holder.state = state;
    }
}
