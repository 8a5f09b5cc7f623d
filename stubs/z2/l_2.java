package z2;

/** Stand-in for a text decoration under its shortened name (a value the stand-in only carries). */
public class l_2 {
}
