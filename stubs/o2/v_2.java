package o2;

/** Stand-in for the platform part of a paragraph style under its shortened name (a value the stand-in only carries). */
public class v_2 {
}
