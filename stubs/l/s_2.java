package l;

/** Stand-in for the standard easings under their shortened holder name: a fast-out-slow-in, b linear. */
public final class s_2 {
    public static final p_2 a = new p_2(0.4F, 0F, 0.2F, 1F);
    public static final Linear b = new Linear();

    private s_2() {
    }

    /** The linear easing. */
    public static final class Linear extends k8.i_2 {
    }
}
