package o0;

/** Stand-in for a mutable int state under its shortened name: h reads, i writes. */
public class d1_2 extends runtime.SnapshotState implements w0_2 {
    public d1_2(int value) {
        super(value);
    }

    public int h() {
        return (Integer) getValue();
    }

    public void i(int value) {
        setValue(value);
    }
}
