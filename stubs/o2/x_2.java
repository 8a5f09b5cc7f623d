package o2;

/** Stand-in for a platform text style under its shortened name (a value the stand-in only carries). */
public class x_2 {
}
