package b;

/** Stand-in for the activity library's back-press dispatcher under a shortened name: the activity whose back presses it takes. */
public class f0_2 {
    public final g0_2 activity;

    public f0_2(g0_2 activity) {
        this.activity = activity;
    }
}
