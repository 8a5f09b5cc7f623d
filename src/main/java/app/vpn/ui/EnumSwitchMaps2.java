/*
 * Builds, in one static initializer, twelve int tables indexed by enum ordinal, each sized to its
 * enum's values().length, whose entries are 1-based case numbers. Any ordinal that is not written
 * keeps the default 0, which matches no case. Every store sits in its own try block that catches
 * only NoSuchFieldError, so one failed store leaves the others in place. Two of the tables are
 * published through the public static final fields, and the rest stay local to the initializer.
 */
package app.vpn.ui;

// Ordinal-to-case tables for switches over enums.
public abstract class EnumSwitchMaps2 {
    /**
     * Case table for SiteLegalLink: ordinals 0, 1 and 2 map to cases 1, 2 and 3. Its length
     * follows SiteLegalLink.values(), so any later constant reads 0.
     */
    public static final int[] protocolOptionCases;
    /**
     * Case table for VerificationStep, not in ordinal order: ordinal 0 gives case 1, ordinal 5
     * gives case 2, and ordinals 1 to 4 give cases 3 to 6. For example, the constant at ordinal 3
     * reads sourceTypeCases[3] == 5.
     */
    public static final int[] sourceTypeCases;

    static {
        // Sized by NavDestination: ordinal 2 maps to case 1, 0 to case 2, 1 to case 3, and
        // ordinals 3 to 7 to cases 4 to 8.
        int[] homeSectionMap = new int[NavDestination.values().length];
        try {
            // Only NoSuchFieldError is caught, and the indexes are literals. If an enum had fewer
            // constants than an index written here, the ArrayIndexOutOfBoundsException would
            // escape the static initializer, and class loading would fail with
            // ExceptionInInitializerError.
            homeSectionMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            homeSectionMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        // DiagnosticStatus table: ordinals 1 to 6 keep their number as the case, and ordinal 0 is
        // placed last as case 7.
        int[] settingsPageMap = new int[DiagnosticStatus.values().length];
        try {
            settingsPageMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            settingsPageMap[0] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Language table: ordinal 0 gives case 1 and ordinal 1 gives case 2, so a third constant
        // would read 0.
        int[] toggleChoiceMap = new int[Language.values().length];
        try {
            toggleChoiceMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toggleChoiceMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // ThemeMode table with the same shape: ordinals 0 and 1 give cases 1 and 2.
        int[] themeModeMap = new int[ThemeMode.values().length];
        try {
            themeModeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeModeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] protocolOptionMap = new int[SiteLegalLink.values().length];
        try {
            protocolOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocolOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocolOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after its three entries are stored, so the field always holds the finished
        // table.
        protocolOptionCases = protocolOptionMap;
        // AccessKeyStatus table: ordinal 2 gives case 1, 3 gives 2, 1 gives 3, 4 gives 4 and 0
        // gives 5.
        int[] serverSortMap = new int[AccessKeyStatus.values().length];
        try {
            serverSortMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            serverSortMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            serverSortMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            serverSortMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            serverSortMap[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        int[] sourceTypeMap = new int[VerificationStep.values().length];
        try {
            sourceTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceTypeMap[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceTypeMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceTypeMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceTypeMap[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            sourceTypeMap[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Stored to the public field once all six entries are in.
        sourceTypeCases = sourceTypeMap;
        // NotificationKind table, with the same shape as the DiagnosticStatus one: ordinals 1 to 6
        // give cases 1 to 6, and ordinal 0 gives case 7.
        int[] supportTopicMap = new int[NotificationKind.values().length];
        try {
            supportTopicMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            supportTopicMap[0] = 7;
        } catch (NoSuchFieldError e) {
        }
        // VpnConnectionState table in the same order as the AccessKeyStatus one: ordinal 2 goes to
        // case 1, 3 to 2, 1 to 3, 4 to 4 and 0 to 5.
        int[] connectionStateMap = new int[VpnConnectionState.values().length];
        try {
            connectionStateMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        // AppIcon table: each ordinal n from 0 to 26 maps to case n + 1, covering 27 constants. If
        // AppIcon.values().length were below 27, a later store would throw.
        int[] appIconMap = new int[AppIcon.values().length];
        try {
            appIconMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[14] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[15] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[16] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[17] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[18] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[19] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[20] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[21] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[22] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[23] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[24] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[25] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            appIconMap[26] = 27;
        } catch (NoSuchFieldError e) {
        }
        // ConnectionState table: ordinal 2 goes to case 1, 3 to 2 and 1 to 3, ordinals 4 and 5
        // keep their number, and ordinal 0 becomes case 6.
        int[] connectionStepMap = new int[ConnectionState.values().length];
        try {
            connectionStepMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStepMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStepMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStepMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStepMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStepMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        // ClaimPhase table: ordinals 0 to 5 map to cases 1 to 6 in order.
        int[] proxyModeMap = new int[ClaimPhase.values().length];
        try {
            proxyModeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            proxyModeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            proxyModeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            proxyModeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            proxyModeMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            proxyModeMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
