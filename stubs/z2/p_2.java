package z2;

/** Stand-in for a text geometric transform under its shortened name (a value the stand-in only carries). */
public class p_2 {
}
