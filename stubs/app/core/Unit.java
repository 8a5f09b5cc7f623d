package app.core;

/** Stand-in for kotlin.Unit's instance under a renamed name. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
