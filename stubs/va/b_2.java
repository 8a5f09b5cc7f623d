package va;

/**
 * Stand-in for kotlinx.serialization.encoding.Decoder under a renamed name: reads one value of
 * each primitive kind, or opens a structure.
 */
public interface b_2 {
    a_2 m(ua.d_2 descriptor);

    boolean c();

    byte o();

    char e();

    double x();

    float v();

    b_2 q(ua.d_2 descriptor);

    int k();

    boolean d();

    long a();

    short s();

    String u();
}
