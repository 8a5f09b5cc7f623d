package s2;

/** Stand-in for the platform font resolution interceptor under a renamed name: it shifts font weights by the adjustment. */
public final class a_2 {
    public final int adjustment;

    public a_2(int adjustment) {
        this.adjustment = adjustment;
    }
}
