package json;

/**
 * Stand-in for kotlinx.serialization.json.JsonBuilder under a readable name, with its flags as
 * ready, active and complete; xa.i_2 is the same builder under its shortened name.
 */
public class DiagnosticsStatusItem extends JsonVisitorState {
    public boolean ready;
    public boolean active;
    public boolean complete;
}
