package app.session;

/** Stand-in for a UI library state owner under its shortened name: y the state, I0 reads one of its values by index. */
public abstract class e0_2 {
    public e0_2 y;

    public abstract Object I0(int index);
}
