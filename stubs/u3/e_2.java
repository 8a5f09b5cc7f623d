package u3;

import java.util.List;

/** Stand-in for a data store's initializer runner under its shortened holder name: b runs each initializer on the context. */
public final class e_2 {
    private e_2() {
    }

    public static void b(List initializers, i_2 context) {
        for (Object initializer : initializers) {
            ((kotlin.jvm.functions.Function1) initializer).invoke(context);
        }
    }
}
