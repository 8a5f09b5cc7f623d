package b7;

/** Stand-in for the platform font loader under a renamed name: holds the context fonts load from. */
public final class k_2 {
    public final android.content.Context context;

    public k_2(android.content.Context context, int kind) {
        this.context = context;
    }
}
