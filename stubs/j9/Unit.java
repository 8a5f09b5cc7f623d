package j9;

/**
 * Stand-in for kotlin.Unit under a readable name in the shortened package. Files hold its instance
 * in locals of this type, so INSTANCE is one of its own; a is the library's kotlin.Unit.
 */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
