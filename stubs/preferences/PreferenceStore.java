package preferences;

/** Stand-in for a preferences store that runs a maintenance step under a renamed name. */
public class PreferenceStore {
    /** Runs the step against the state and returns its result. */
    public static Object runMaintenance(Object state, Object request, lambdas.CapturedLambda step) {
        return step.invoke(state);
    }
}
