package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/** The stand-in's calls of Kotlin functions by their number of arguments. */
public final class Lambdas {
    private Lambdas() {
    }

    /** Calls the function with the arguments; its arity is the number of arguments. */
    public static Object call(Object function, Object... args) {
        switch (args.length) {
            case 0:
                return ((Function0) function).invoke();
            case 1:
                return ((Function1) function).invoke(args[0]);
            case 2:
                return ((Function2) function).invoke(args[0], args[1]);
            case 3:
                return ((Function3) function).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) function).invoke(args[0], args[1], args[2], args[3]);
            case 5:
                return ((Function5) function).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6:
                return ((Function6) function).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            case 7:
                return ((Function7) function).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
            default:
                throw new IllegalArgumentException("No function of " + args.length + " arguments");
        }
    }

    /**
     * Runs a composable content lambda: one of (composer, changed) or (scope, composer, changed),
     * whichever it is; scope is the layout scope handed to the second kind.
     */
    public static void content(Object content, ComposerEngine composer, Object scope) {
        if (content == null) {
            return;
        }
        Object body = content instanceof y0.d_2 ? ((y0.d_2) content).block : content;
        if (body instanceof Function3 && !(body instanceof Function2)) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
