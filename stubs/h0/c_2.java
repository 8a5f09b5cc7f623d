package h0;

/** Stand-in for the text toolbar's menu request under its shortened name: i is the pending request it answers, if any. */
public class c_2 {
    public na.e0_2 pending;

    public na.e0_2 i() {
        return pending;
    }
}
