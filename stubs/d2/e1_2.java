package d2;

/** Stand-in for a layout node's modifier node chain under its shortened name: f its head, e its tail. */
public class e1_2 {
    public e1.n_2 f;
    public e1.n_2 e;
}
