package base;

/** Stand-in for kotlin.Unit under a renamed name: files hold its instance in locals of this type, so INSTANCE is one of its own. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
