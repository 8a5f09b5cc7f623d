package s2;

/** Stand-in for a font synthesis under its shortened name (a value the stand-in only carries). */
public class p_2 {
}
