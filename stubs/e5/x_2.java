package e5;

/**
 * Stand-in for a merged lambda class under a renamed name; kind picks the body. Kind 0: androidx.work's
 * enqueue-unique-periodic-work step. Kind 5: the lazy list's item provider, made from its interval
 * content (a derived state), its state and its item scope.
 */
public final class x_2 implements y9.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public x_2(t_2 workManager, String uniqueName, d5.f0_2 request, int kind) {
        this((Object) workManager, uniqueName, request, kind);
    }

    public x_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 5:
                return new u.i_2((u.q_2) b, (lazy.ListScope) ((o0.h2_2) a).getValue(), (u.c_2) c);
            default:
                ((t_2) a).enqueueUniquePeriodicWork((String) b, (d5.f0_2) c);
                return j9.y_2.a;
        }
    }
}
