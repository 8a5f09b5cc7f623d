package z2;

/** Stand-in for a baseline shift under its shortened name (a value the stand-in only carries). */
public class a_2 {
}
