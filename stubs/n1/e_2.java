package n1;

/** Stand-in for a draw style under its shortened name (a value the stand-in only carries). */
public class e_2 {
}
