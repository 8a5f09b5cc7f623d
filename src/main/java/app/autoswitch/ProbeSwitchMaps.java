/*
 * Publishes a table from SwitchTrigger ordinals to dense case numbers. Ordinal 0 maps to 1, 2 to
 * 2, 3 to 3 and 1 to 4, and any other slot stays 0.
 */
package app.autoswitch;

public abstract class ProbeSwitchMaps {
    public static final int[] $SwitchMap$app$autoswitch$SwitchTrigger;

    static {
        // The table is sized by SwitchTrigger's constant count, and index 3 is written, so
        // SwitchTrigger must have at least four constants.
        int[] triggerMap = new int[SwitchTrigger.values().length];
        try {
            triggerMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[HealthStatus.values().length];
        try {
            statusMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$autoswitch$SwitchTrigger = triggerMap;
    }
}
