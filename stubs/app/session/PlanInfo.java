package app.session;

/** Stand-in for a sheet's scroll state under the name PlanInfo; n.l1_2 extends it. */
public class PlanInfo {
}
