package functions;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under a renamed name, whose implementers override
 * one of invoke, accept, apply, transform or h and whose callers call any of them or emit (it is
 * also y9.Function1, y9.l_2 and the other renamed Function1 names, so a function made as one passes
 * wherever another is asked for). Each default hands on to the next in that ring, so every call
 * reaches the one method overridden.
 */
public interface Transform extends y9.Function1, Action1, y9.Transform, function.Transform, lambdas.Transform, app.function.Transform {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return h(value);
    }

    default Object emit(Object value) {
        return invoke(value);
    }

    /** The shortened names' Function1 method (y9.l_2). */
    @Override
    default Object h(Object value) {
        return invoke(value);
    }
}
