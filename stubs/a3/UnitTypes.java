package a3;

/** Stand-in for Compose's TextUnitType comparison under a renamed name. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
