package app.unit;

/** Stand-in for Kotlin's Unit under the name app.unit.Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
