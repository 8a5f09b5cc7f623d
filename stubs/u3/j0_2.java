package u3;

/** Stand-in for a data store's state (its data and version) under its shortened name. */
public class j0_2 {
    public Object data;
}
