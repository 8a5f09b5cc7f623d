package y9;

/** Stand-in for kotlin.jvm.functions.Function1 under a readable name: transform is invoke. */
public interface Transform extends kotlin.jvm.functions.Function1, l_2 {
    Object transform(Object value);

    @Override
    default Object h(Object value) {
        return transform(value);
    }

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
