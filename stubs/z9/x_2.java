package z9;

/** Stand-in for kotlin.jvm.internal.TypeIntrinsics under a renamed name. */
public final class x_2 {
    private x_2() {
    }

    /** beforeCheckcastToFunctionOfArity: checks that value is a function of that arity. */
    public static Object b(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
