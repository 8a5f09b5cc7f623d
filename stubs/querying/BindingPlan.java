package querying;

/**
 * Stand-in for the database library's pooled query under a renamed name: per argument index its
 * binding type (1 long, 2 double, 3 string, 4 blob, 5 null) and the value of that type.
 */
public final class BindingPlan {
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BindingPlan(int capacity) {
        bindingTypes = new int[capacity + 1];
        longBindings = new long[capacity + 1];
        doubleBindings = new double[capacity + 1];
        stringBindings = new String[capacity + 1];
        blobBindings = new byte[capacity + 1][];
    }
}
