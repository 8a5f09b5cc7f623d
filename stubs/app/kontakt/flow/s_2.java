package app.kontakt.flow;

/** Stand-in for a flow's safe collector under its shortened name: h the context it collects in. */
public class s_2 {
    public final o9.h_2 h;

    public s_2(o9.h_2 collectContext) {
        this.h = collectContext;
    }
}
