package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonBuilder, the options a Json instance is made
 * with. The callers set three of its flags; the tree codec of {@link r_2} reads and writes JSON
 * text the same way whatever they hold. json.DiagnosticsStatusItem is the same builder under a
 * readable name, with its flags as ready, active and complete.
 */
public final class i_2 extends json.DiagnosticsStatusItem {
    public boolean a;
    public boolean b;
    public boolean c;
}
