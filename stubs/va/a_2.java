package va;

/**
 * Stand-in for kotlinx.serialization.encoding.CompositeDecoder under a renamed name: reads the
 * element at an index of a structure.
 */
public interface a_2 {
    boolean h(wa.l0_2 descriptor, int index);

    byte i(wa.l0_2 descriptor, int index);

    char f(wa.l0_2 descriptor, int index);

    double t(wa.l0_2 descriptor, int index);

    void b(ua.d_2 descriptor);

    float r(wa.l0_2 descriptor, int index);

    b_2 g(wa.l0_2 descriptor, int index);

    int p(wa.l0_2 descriptor, int index);

    long n(wa.l0_2 descriptor, int index);

    short w(wa.l0_2 descriptor, int index);

    Object j(ua.d_2 descriptor, int index, ta.a_2 deserializer, Object previousValue);
}
