package ya;

/** Stand-in for a decoder's element marker under its shortened name: b whether an optional element is being read. */
public class j_2 {
    public boolean b;
}
