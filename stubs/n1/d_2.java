package n1;

/** Stand-in for a draw scope under its shortened name; the stand-in draws nothing. */
public interface d_2 {
}
