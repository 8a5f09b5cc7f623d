package app.kontakt.support3;

/**
 * Function object that exposes the same CommonUtils.isAllowedQueryOrFragmentChar check as
 * FragmentCharPredicate; invoke casts its argument to Character and returns the result through
 * INSTANCE.
 */
public final class QueryCharPredicate extends runtime.MethodReference implements functions.Transform {
    public static final QueryCharPredicate INSTANCE = new QueryCharPredicate(1, CommonUtils.class, "isAllowedQueryOrFragmentChar", "isAllowedQueryOrFragmentChar(C)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        return CommonUtils.isAllowedQueryOrFragmentChar((Character) obj);
    }

    public QueryCharPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
