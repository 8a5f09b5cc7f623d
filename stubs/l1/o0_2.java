package l1;

/** Stand-in for a text shadow under its shortened name (a value the stand-in only carries). */
public class o0_2 {
}
