package d0;

import lazy.ListScope;

/**
 * Stand-in for a merged lambda class of the lazy list under its shortened name; d picks the body.
 * Kind 3: the list's interval content, made by running the latest list content (held in a state)
 * on a new list scope.
 */
public class j_2 implements y9.a_2 {
    private final Object a;
    private final int d;

    public j_2(Object captured, int kind) {
        this.a = captured;
        this.d = kind;
    }

    @Override
    public Object b() {
        switch (d) {
            case 3: {
                ListScope scope = new ListScope();
                ((kotlin.jvm.functions.Function1) ((o0.h2_2) a).getValue()).invoke(scope);
                return scope;
            }
            default:
                throw new IllegalStateException("lambda kind " + d);
        }
    }
}
