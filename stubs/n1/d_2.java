package n1;

/** Stand-in for a draw scope under its shortened name: e is its size (packed floats); the stand-in draws nothing. */
public interface d_2 {
    long e();
}
