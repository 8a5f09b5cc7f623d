package u;

/**
 * Stand-in for the lazy list's item scope under its shortened name: a and b the largest width and
 * height an item may fill (the parent's, set by the measure pass).
 */
public class c_2 extends lazy.ItemScope {
    public o0.d1_2 a;
    public o0.d1_2 b;
}
