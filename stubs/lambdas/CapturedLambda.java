package lambdas;

/** Stand-in for a merged library lambda under a renamed name: its captures and kind; invoking hands back the argument. */
public class CapturedLambda implements functions.Transform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CapturedLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
