package m5;

/** Stand-in for androidx.work's NetworkRequestCompat under a renamed name: a holds the platform request, or null. */
public final class h_2 {
    public static final Object b = null;

    public final Object a;

    public h_2(Object networkRequest) {
        this.a = networkRequest;
    }
}
