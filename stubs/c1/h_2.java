package c1;

/** Stand-in for a snapshot (Snapshot) under its shortened name: e() its read observer, or null. */
public class h_2 extends n_2 {
    public final y9.l_2 readObserver;

    public h_2(y9.l_2 readObserver) {
        this.readObserver = readObserver;
    }

    public y9.l_2 e() {
        return readObserver;
    }
}
