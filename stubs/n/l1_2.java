package n;

/** Stand-in for a scroll state under its shortened name; the stand-in does not scroll. */
public class l1_2 extends app.session.PlanInfo {
}
