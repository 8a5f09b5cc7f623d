package s2;

/** Stand-in for a font family built from font files under its shortened name. */
public class l_2 extends i_2 {
}
