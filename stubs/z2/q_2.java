package z2;

/** Stand-in for a text indent under its shortened name (a value the stand-in only carries). */
public class q_2 {
}
