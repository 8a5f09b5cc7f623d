package u3;

/** Stand-in for a data store's read holder under its shortened name: b what a read block receives. */
public class c_2 {
    public Object b;
}
