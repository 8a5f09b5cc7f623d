package b1;

/** Stand-in for the saveable state holder's registry entry under its shortened name: f the saved-state registry it saves to. */
public class n_2 {
    public p.n_2 f;
}
