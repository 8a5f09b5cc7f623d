package n;

/** Stand-in for the overscroll configuration node under its shortened name: the four settings an effect is made from. */
public class i_2 extends e1.n_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
