package z2;

/** Stand-in for a text motion under its shortened name (a value the stand-in only carries). */
public class s_2 {
}
