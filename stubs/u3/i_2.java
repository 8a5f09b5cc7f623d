package u3;

/** Stand-in for a data store's initializer context under its shortened name: the initial data it produced. */
public class i_2 {
    public Object data;
}
