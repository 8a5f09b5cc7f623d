package j9;

/** Stand-in for kotlin.Unit's instance under its shortened class and field name. */
public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {
    }
}
