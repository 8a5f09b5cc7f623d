package json;

/**
 * Stand-in for kotlinx.serialization.json.JsonBuilder under a second readable name, with the flags
 * a configure block sets by their library names; {@link DiagnosticsStatusItem} and xa.i_2 are it.
 */
public class JsonVisitorState {
    public boolean ignoreUnknownKeys;
    public boolean explicitNulls = true;
}
