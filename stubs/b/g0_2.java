package b;

/** Stand-in for the activity library's component activity under a shortened name. */
public class g0_2 extends android.app.Activity {
}
