package x3;

/** Stand-in for the heartbeat library's code helper under a renamed name: the wire code of a heartbeat kind (kinds count from 1, codes from 0). */
public final class h_2 {
    private h_2() {
    }

    public static int b(int kind) {
        return kind - 1;
    }
}
