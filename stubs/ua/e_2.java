package ua;

/** Stand-in for a serial descriptor under its shortened name: i its element names. */
public class e_2 {
    public final String[] i;

    public e_2(String[] names) {
        this.i = names;
    }
}
