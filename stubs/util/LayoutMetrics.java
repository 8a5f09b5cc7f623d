package util;

/** Stand-in for androidx.work's WorkSpec functions under a renamed name: generationalId of a work spec. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    public static workspec.ConnectionProfile generationalId(app.dispatch2.o_2 workSpec) {
        return new workspec.ConnectionProfile(workSpec.a, workSpec.generation);
    }
}
