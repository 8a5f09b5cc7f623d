/*
 * Function object that wraps CommonUtils.isAllowedQueryOrFragmentChar as a one-argument Transform;
 * invoke casts its argument to Character and returns the predicate's result through the shared
 * INSTANCE.
 */
package app.kontakt.support3;

public final class FragmentCharPredicate extends runtime.MethodReference implements functions.Transform {
    public static final FragmentCharPredicate INSTANCE = new FragmentCharPredicate(1, CommonUtils.class, "isAllowedQueryOrFragmentChar", "isAllowedQueryOrFragmentChar(C)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        return CommonUtils.isAllowedQueryOrFragmentChar((Character) obj);
    }

    public FragmentCharPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
