/*
 * Tests that call Home's and Settings' action objects directly, without composing any screen. Each
 * callback appends its name to calls, and a SnapshotState captures the billing status that the
 * power button leaves pending. The state helper builds a KontaktUiState that changes only a few
 * fields of the default through a copy call driven by bit masks.
 */
package app.vpn.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.SnapshotState;

/**
 * Home's power button, the server choice and Settings' auto-connect switch and theme row run the
 * action their state calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Returns a no-argument callback that records its name and returns Unit, as a Kotlin function
     * type expects.
     */
    private functions.Function0 record(String name) {
        return () -> {
            calls.add(name);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The default state with the subscription status, network and auto-connect flag replaced. */
    private static KontaktUiState state(AccessKeyStatus status, ConnectivityState network, boolean autoConnect) {
        KontaktUiState base = new KontaktUiState(0);
        // In these masks a set bit keeps the base's value and a cleared bit takes the argument.
        // Bit 1 is the status and bit 18 the network, counting arguments from 0 after base.
        int mask0 = ~((1 << 1) | (1 << 18));
        // The second mask covers arguments 32 to 45 (16383 sets 14 bits); clearing bit 8 selects
        // argument 40, the autoConnect flag.
        int mask1 = 16383 & ~(1 << 8);
        return KontaktUiState.copy(base, null, status, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, network, null, null, false, false, null, null, null, null, null, null, false, false,
                0L, null, null, null, null, null, null, null, null, autoConnect, false, false, false, false, null, mask0, mask1);
    }

    private static PowerMeta meta(boolean connected) {
        return new PowerMeta(connected, true, "", "", "", AppIcon.Power, VpnConnectionState.Off, 0L, 0L, 0L, false, false);
    }

    /**
     * Invokes the power button action once with an empty pending state, then returns whatever
     * billing status the action stored there.
     */
    private BillingStatus tap(boolean connected, AccessKeyStatus status, ConnectivityState network) {
        SnapshotState pending = new SnapshotState(null);
        new ConnectButtonAction(meta(connected), record("stop"), state(status, network, false), record("start"), pending).invoke();
        return (BillingStatus) pending.getValue();
    }

    @Test
    public void powerButtonConnectsOnlyWithAccessAndNetwork() {
        // Only the first two taps reach a callback: start when disconnected with access and
        // network, and stop whenever connected. The other taps only set a status, which is why
        // calls ends as start, stop.
        assertEquals(BillingStatus.Connect, tap(false, AccessKeyStatus.Active, ConnectivityState.Available));
        assertEquals(BillingStatus.Disconnect, tap(true, AccessKeyStatus.Expired, ConnectivityState.NoNetwork));
        assertEquals(BillingStatus.SubscriptionExpired, tap(false, AccessKeyStatus.Expired, ConnectivityState.Available));
        assertEquals(BillingStatus.SubscriptionChecking, tap(false, AccessKeyStatus.Checking, ConnectivityState.Available));
        assertEquals(BillingStatus.SubscriptionUnavailable, tap(false, AccessKeyStatus.Empty, ConnectivityState.Available));
        assertEquals(BillingStatus.NoNetwork, tap(false, AccessKeyStatus.Active, ConnectivityState.NoNetwork));
        assertEquals(List.of("start", "stop"), calls);
    }

    @Test
    public void pendingTapIsIgnored() {
        // A status that is already pending makes the tap a no-op, so neither callback runs.
        SnapshotState pending = new SnapshotState(BillingStatus.Connect);
        new ConnectButtonAction(meta(false), record("stop"), state(AccessKeyStatus.Active, ConnectivityState.Available, false),
                record("start"), pending).invoke();
        assertEquals(List.of(), calls);
    }

    @Test
    public void autoConnectSwitchTurnsOffWhenOnAndAsksWhenOff() {
        // When auto-connect is on, the switch calls "off"; when it is off, it calls "request".
        new ConditionalInvoker(state(AccessKeyStatus.Active, ConnectivityState.Available, true), record("off"), record("request"), 0).b();
        new ConditionalInvoker(state(AccessKeyStatus.Active, ConnectivityState.Available, false), record("off"), record("request"), 0).b();
        assertEquals(List.of("off", "request"), calls);
    }

    @Test
    public void themeRowCyclesAutoLightDark() {
        List<Object> chosen = new ArrayList<>();
        KontaktUiState state = new KontaktUiState(0);
        // Each mode in turn is the current theme, and each click hands the next mode in the cycle
        // to chosen.
        for (ThemeMode mode : ThemeMode.values()) {
            // Mask bit 4 is cleared, so only the theme argument replaces the default; the second
            // mask keeps all of arguments 32 to 45.
            KontaktUiState current = KontaktUiState.copy(state, null, null, null, null, mode, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                    false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null,
                    ~(1 << 4), 16383);
            new ThemeLambda((y9.Function1) chosen::add, current, 1).b();
        }
        assertEquals(List.of(ThemeMode.Light, ThemeMode.Dark, ThemeMode.Auto), chosen);
    }

    @Test
    public void serverChoiceIsHandedOnAndClosesTheDialog() {
        List<Object> chosen = new ArrayList<>();
        SnapshotState open = new SnapshotState(Boolean.TRUE);
        functions.Transform select = new functions.Transform() {
            @Override
            public Object invoke(Object value) {
                return chosen.add(value);
            }
        };
        // The callback passes the server id to select and then sets the dialog's open flag to
        // false.
        new ClearFlagCallback(select, open, 1).invoke("de-1");
        assertEquals(List.of("de-1"), chosen);
        assertEquals(Boolean.FALSE, open.getValue());
    }
}
