/*
 * Decides, when the device boots or the app package is replaced, whether to restart the VPN
 * automatically, and starts it with a server taken from a saved runtime profile. onReceive reads
 * three inputs: the auto-connect preference, whether VpnService.prepare reports that VPN
 * permission is already granted, and the auto-switch profile JSON in the app's files directory. It
 * reduces these inputs to one decision object. Any decision other than a server start is logged as
 * held through logAutoConnectHeld. A server start is validated and passed to
 * CompatHelpers.startVpn, and its success or failure is logged to the diagnostic sink.
 */
package app.kontakt.client.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.x0_2;

import app.kontakt.vpn.KontaktVpnService;
import app.kontakt.vpn.RuntimeProfileJson;
import app.kontakt.vpn.VpnAutoSwitchRuntimeProfile;
import app.kontakt.vpn.VpnAutoSwitchServerProfile;
import app.kontakt.vpn.VpnDiagnostics;

import autoconnect.AutoConnectDisabled;
import app.vpn.start.ServerStart;
import autoconnect.RuntimeProfileMissing;
import autoconnect.RuntimeServerMissing;
import autoconnect.VpnPermissionMissing;

import app.kontakt.support3.CommonUtils;

import collections.Collections2;
import collections.MapUtils;
import collections.SetUtils;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import a.CompatHelpers;

import results.KeyValuePair;
import results.ResultFailure;
import results.ResultUtils;
import results.VoidResult;

import text.StringUtils;

import tracking.AnalyticsTracker;

import storage.TextFiles;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class KontaktBootReceiver extends BroadcastReceiver {
    /**
     * Only these two actions pass the guard in onReceive, and any other broadcast delivered here
     * returns with no side effects.
     */
    public static final Set BOOT_ACTIONS = SetUtils.setOf(new String[]{
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.MY_PACKAGE_REPLACED"
    });

    /**
     * Records a held auto-connect event with the triggering action and a reason code, using the
     * VpnDiagnostics logger or, when that is still null, the sink in FlowLogSinkHolder.
     */
    public static void logAutoConnectHeld(String bootAction, String reason) {
        FlowLogSink sink = VpnDiagnostics.diagnosticLogger;
        if (sink == null) {
            sink = FlowLogSinkHolder.current;
        }
        AnalyticsTracker.logEvent(sink, "vpn_lifecycle", "boot_auto_connect_held", "VPN auto-connect held after boot",
                MapUtils.mapOf(new KeyValuePair("bootAction", bootAction), new KeyValuePair("reason", reason)), null, 16);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The null check comes first, so contains is never asked about a null action.
        if (action == null || !BOOT_ACTIONS.contains(action)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        VpnDiagnostics.INSTANCE.getOrCreateLogger(applicationContext, "boot_receiver");
        // Maintenance work is scheduled on every accepted broadcast, before and regardless of the
        // auto-connect outcome.
        CommonUtils.scheduleMaintenanceWork(applicationContext);
        // A missing preference reads as false, so auto-connect stays off until the setting has
        // been written as true.
        boolean autoConnectEnabled = applicationContext.getSharedPreferences("kontakt-settings", 0)
                .getBoolean("auto-connect-enabled", false);
        // VpnService.prepare returns null only when the user has already granted VPN consent;
        // otherwise it returns an intent that needs an activity, which a receiver cannot show.
        boolean vpnPermissionGranted = VpnService.prepare(applicationContext) == null;
        Object parsedProfile;
        try {
            // A missing file gives null text and so a null profile, and a read or parse error
            // becomes a ResultFailure that the next step also turns into null; either way, once
            // the setting and permission checks pass, the outcome is runtime_profile_missing.
            String json = TextFiles.readTextOrNull(new File(new File(applicationContext.getFilesDir(), "vpn-runtime"),
                    "auto-switch-profile.json"));
            parsedProfile = json != null ? RuntimeProfileJson.INSTANCE.fromJson(json) : null;
        } catch (Throwable th) {
            parsedProfile = new ResultFailure(th);
        }
        VpnAutoSwitchRuntimeProfile runtimeProfile =
                (VpnAutoSwitchRuntimeProfile) (parsedProfile instanceof ResultFailure ? null : parsedProfile);

        Object decision;
        // The checks have a fixed priority: a disabled setting wins over missing permission, which
        // wins over profile problems; a profile whose enabled flag is false is treated like no
        // profile at all.
        if (!autoConnectEnabled) {
            decision = AutoConnectDisabled.INSTANCE;
        } else if (!vpnPermissionGranted) {
            decision = VpnPermissionMissing.INSTANCE;
        } else if (runtimeProfile != null && runtimeProfile.enabled) {
            String activeServerId = runtimeProfile.activeServerId;
            List servers = runtimeProfile.servers;
            VpnAutoSwitchServerProfile server = null;
            // The active id is compared by equals with each server id and the first match is kept;
            // with activeServerId "b" and servers a, b, c, server b is chosen.
            if (activeServerId != null) {
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((VpnAutoSwitchServerProfile) candidate).id.equals(activeServerId)) {
                        server = (VpnAutoSwitchServerProfile) candidate;
                        break;
                    }
                }
            }
            // Fall back to the first listed server when the active one is unknown
            if (server == null) {
                server = (VpnAutoSwitchServerProfile) Collections2.firstOrNull(servers);
            }
            // An empty server list leaves server null, which yields RuntimeServerMissing.
            decision = server != null ? new ServerStart(server) : RuntimeServerMissing.INSTANCE;
        } else {
            decision = RuntimeProfileMissing.INSTANCE;
        }

        // Each held reason logs once and returns, so only a ServerStart reaches the start code
        // below.
        if (decision.equals(AutoConnectDisabled.INSTANCE)) {
            logAutoConnectHeld(action, "auto_connect_disabled");
            return;
        }
        if (decision.equals(RuntimeProfileMissing.INSTANCE)) {
            logAutoConnectHeld(action, "runtime_profile_missing");
            return;
        }
        if (decision.equals(RuntimeServerMissing.INSTANCE)) {
            logAutoConnectHeld(action, "runtime_server_missing");
            return;
        }
        if (decision.equals(VpnPermissionMissing.INSTANCE)) {
            logAutoConnectHeld(action, "vpn_permission_missing");
            return;
        }
        if (!(decision instanceof ServerStart)) {
            x0_2.n();
            return;
        }
        final ServerStart ready = (ServerStart) decision;
        VpnAutoSwitchServerProfile serverProfile = ready.server;
        String configId = serverProfile.configId;
        String generatedJson = serverProfile.generatedConfigJson;
        String profileName = serverProfile.profileName;
        System.currentTimeMillis();
        List includedPackages = serverProfile.tunIncludedPackages;
        List excludedPackages = serverProfile.tunExcludedPackages;
        // All three config strings must be non-blank, and at most one TUN package list may be
        // non-empty; for example, included [a] with excluded [] passes, but both non-empty fails.
        // Each failed check calls x0_2.j with a message and returns without starting the VPN.
        if (StringUtils.isBlank(configId)) {
            x0_2.j("CoreConfig.id must not be blank");
            return;
        }
        if (StringUtils.isBlank(generatedJson)) {
            x0_2.j("CoreConfig.generatedJson must not be blank");
            return;
        }
        if (StringUtils.isBlank(profileName)) {
            x0_2.j("CoreConfig.profileName must not be blank");
            return;
        }
        if (!includedPackages.isEmpty() && !excludedPackages.isEmpty()) {
            x0_2.j("CoreConfig cannot mix included and excluded TUN package lists.");
            return;
        }
        Object startResult;
        // An exception thrown while starting is captured as a ResultFailure and does not escape
        // onReceive, so it can be logged below.
        try {
            int notificationId = KontaktVpnService.DEFAULT_FLAG;
            CompatHelpers.startVpn(applicationContext, configId, profileName, generatedJson,
                    includedPackages, excludedPackages);
            startResult = VoidResult.INSTANCE;
        } catch (Throwable th) {
            startResult = new ResultFailure(th);
        }
        // The dispatched event is logged only when no failure was captured; protocol and type are
        // logged by their enum names.
        if (!(startResult instanceof ResultFailure)) {
            FlowLogSink sink = VpnDiagnostics.diagnosticLogger;
            if (sink == null) {
                sink = FlowLogSinkHolder.current;
            }
            AnalyticsTracker.logEvent(sink, "vpn_lifecycle", "boot_auto_connect_dispatched", "VPN auto-connect dispatched after boot",
                    MapUtils.mapOf(new KeyValuePair("bootAction", action), new KeyValuePair("serverId", ready.server.id),
                            new KeyValuePair("configId", configId), new KeyValuePair("protocol", ready.server.protocol.name()),
                            new KeyValuePair("type", ready.server.type.name())), null, 16);
        }
        // The failed event carries the captured throwable as its cause, along with the action,
        // server id and config id.
        Throwable cause = ResultUtils.exceptionOrNull(startResult);
        if (cause != null) {
            FlowLogSink sink = VpnDiagnostics.diagnosticLogger;
            if (sink == null) {
                sink = FlowLogSinkHolder.current;
            }
            AnalyticsTracker.logError(sink, "vpn_lifecycle", "boot_auto_connect_failed", "VPN auto-connect failed after boot",
                    MapUtils.mapOf(new KeyValuePair("bootAction", action), new KeyValuePair("serverId", ready.server.id),
                            new KeyValuePair("configId", configId)), null, cause, 80);
        }
    }
}
