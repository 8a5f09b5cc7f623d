package a3;

/** Stand-in for the constraints functions under their shortened holder name: i offsets them, g and f fit a width and a height into them. */
public final class b_2 {
    private b_2() {
    }

    private static int add(int value, int delta) {
        return value == Integer.MAX_VALUE ? value : Math.max(0, value + delta);
    }

    /** The constraints grown by the deltas (negative ones shrink them), never below zero. */
    public static long i(int horizontal, int vertical, long constraints) {
        return a_2.create(add(a_2.j(constraints), horizontal), add(a_2.h(constraints), horizontal),
                add(a_2.i(constraints), vertical), add(a_2.g(constraints), vertical));
    }

    public static int g(int width, long constraints) {
        return Math.min(Math.max(width, a_2.j(constraints)), a_2.h(constraints));
    }

    public static int f(int height, long constraints) {
        return Math.min(Math.max(height, a_2.i(constraints)), a_2.g(constraints));
    }
}
