package y;

/** Stand-in for a text field's undo manager under its shortened name: e forces the next snapshot. */
public class e1_2 {
    public boolean e;
}
