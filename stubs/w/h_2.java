package w;

/** Stand-in for a lazy list's item provider under its shortened name. */
public class h_2 {
}
