package z2;

/** Stand-in for a line height style under its shortened name (a value the stand-in only carries). */
public class i_2 {
}
