package j1;

/** Stand-in for a focus event node under its shortened name: N is told its focus state. */
public interface g_2 {
    void N(w_2 state);
}
