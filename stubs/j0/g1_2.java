package j0;

/** Stand-in for a text field's prepared selection state under its shortened name: a the cached horizontal position. */
public class g1_2 {
    public Object a;
}
