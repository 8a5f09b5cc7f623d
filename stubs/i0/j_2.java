package i0;

/** Stand-in for a text node under its shortened name: C its cached layout, cleared to be made again. */
public class j_2 extends e1.n_2 {
    public Object C;
}
