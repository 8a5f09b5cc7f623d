package app.vpn.ui;

// Ordinal lookup tables used by switches over enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$vpn$ui$StatusType;
    public static final int[] $SwitchMap$app$vpn$ui$BillingStatus;
    /** IconStyle ordinal n maps to n + 1 (Primary 1, Deep 2, Outline 3). */
    public static final int[] $SwitchMap$app$vpn$ui$IconStyle = {1, 2, 3};
    /**
     * SubscriptionStatus to the subscription button's case: a trial (1) or a revoked subscription
     * (2) is bought anew, an active (3), expired (4) or restricted (5) one is renewed.
     */
    public static final int[] $SwitchMap$app$bootstrap$SubscriptionStatus = {1, 3, 4, 2, 5};

    static {
        // Every index written must be below the enum's constant count. An out-of-range store
        // throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch,
        // so class initialization fails.
        int[] statusTypeMap = new int[VpnConnectionState.values().length];
        try {
            statusTypeMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusTypeMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusTypeMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusTypeMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusTypeMap[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        int[] modeTypeMap = new int[RoutingScope.values().length];
        try {
            modeTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        // This table, sized by AccessKeyStatus, is the one published as the StatusType map:
        // ordinal 2 gives 1, ordinal 1 gives 2, and every other ordinal gives 0.
        int[] phaseMap = new int[AccessKeyStatus.values().length];
        try {
            phaseMap[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$vpn$ui$StatusType = phaseMap;
        // BillingStatus ordinal n maps to n + 1, e.g. Connect 0 gives 1 and SubscriptionChecking 5
        // gives 6.
        int[] billingMap = new int[BillingStatus.values().length];
        try {
            billingMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            billingMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            billingMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            billingMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            billingMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            billingMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$vpn$ui$BillingStatus = billingMap;
    }
}
