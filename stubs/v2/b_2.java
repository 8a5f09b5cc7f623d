package v2;

/** Stand-in for a locale list under its shortened name (a value the stand-in only carries). */
public class b_2 {
}
