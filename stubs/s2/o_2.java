package s2;

/** Stand-in for a font style under its shortened name (a value the stand-in only carries). */
public class o_2 {
}
