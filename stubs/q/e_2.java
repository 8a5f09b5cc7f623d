package q;

/** Stand-in for the end of a focus interaction (FocusInteraction.Unfocus) under its shortened name: a the focus it ends. */
public class e_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
