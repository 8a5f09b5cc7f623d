package t2;

/** Stand-in for an offset mapping between the original and the shown text under its shortened name: b maps an original offset. */
public class q_2 {
    public int b(int offset) {
        return offset;
    }
}
