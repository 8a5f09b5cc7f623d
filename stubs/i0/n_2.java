package i0;

/** Stand-in for another text node under its shortened name: C its cached layout, cleared to be made again. */
public class n_2 extends e1.n_2 {
    public Object C;
}
