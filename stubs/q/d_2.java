package q;

/** Stand-in for a focus interaction (FocusInteraction.Focus) under its shortened name. */
public class d_2 {
}
