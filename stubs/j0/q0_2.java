package j0;

/**
 * Stand-in for a prepared selection of a text field under its shortened name: a key command moves
 * f (the selection) and g (the text) from the value it starts with.
 */
public class q0_2 {
    public final t2.w_2 value;
    public final t2.q_2 offsetMapping;
    public final y.d1_2 layout;
    public final g1_2 state;
    public long f;
    public o2.g_2 g;

    public q0_2(t2.w_2 value, t2.q_2 offsetMapping, y.d1_2 layout, g1_2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.f = value.b;
        this.g = value.a;
    }
}
