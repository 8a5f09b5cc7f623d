package k;

import kotlin.jvm.functions.Function1;

/** Stand-in for the enter and exit transitions under their shortened holder name: a, b slides; c, d scales. */
public final class y_2 {
    private y_2() {
    }

    public static d0_2 a(Object spec, int mask) {
        return new d0_2("slideIn", spec);
    }

    public static e0_2 b(Object spec, int mask) {
        return new e0_2("slideOut", spec);
    }

    public static d0_2 c(Object spec, Function1 offset) {
        return new d0_2("scaleIn", spec);
    }

    public static e0_2 d(Object spec, Function1 offset) {
        return new e0_2("scaleOut", spec);
    }
}
