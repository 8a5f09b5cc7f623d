/*
 * Runs one of 28 small actions picked by an integer label set at construction: VPN screen state
 * edits, permission and connect or disconnect steps on MainActivity, plus view content-capture
 * setup, a focus-state update pass and a database shutdown. invoke delegates to b, which switches
 * on the label, casts this.e to the type that case expects and runs that case's body. VpnViewModel
 * cases either rebuild uiState from its current value in a retry loop or launch a coroutine
 * through ka.a0_2.x on the scope from s0_2.i(viewModel). Any Throwable raised inside b is rethrown
 * unchanged through sneakyThrow.
 */
package tasks;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.s0_2;

import app.kontakt.client.MainActivity;
import app.kontakt.vpn.KontaktVpnService;
import app.kontakt.vpn.VpnDiagnostic;
import app.kontakt.vpn.VpnDiagnostics;
import app.kontakt.vpn.VpnFailoverEvent;
import app.kontakt.vpn.VpnStateHolder;

import app.bootstrap.BootstrapPayload;

import a.CompatHelpers;

import d2.e1_2;
import d2.i0_2;

import app.kontakt.diagnostics.DiagnosticEntry;
import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import app.kontakt.handlers.ActivityCommandHandler;

import i.l0_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import analytics.AnalyticsTracker;

import app.maintenance.MaintenanceDiagnosticsState;
import app.maintenance.MaintenanceTask;

import app.session.e0_2;

import na.u0_2;

import app.startup.StartupCoroutine;

import state.AppStateStore;
import state.StateMapper;
import app.kontakt.state.SuspendTask;

import app.vpn.ui.AccessKeyClaimUiState;
import app.vpn.ui.AccessKeyStatus;
import app.vpn.ui.ClaimPhase;
import app.vpn.ui.ConnectionConfigCoroutine;
import app.vpn.ui.DiagnosticStatus;
import app.vpn.ui.EmailAttachUiState;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.RefreshPlanCoroutine;
import app.vpn.ui.VerificationStep;
import app.vpn.ui.VpnSessionTasks;
import app.vpn.ui.VpnViewModel;

/**
 * Each instance is fixed to one action by its label, so the same class backs many different
 * no-argument callbacks.
 */
public final class VpnActionRunner extends z9.h_2 implements functions.Action0 {
    /**
     * Read on every call to b and never reassigned; 0 through 26 select a numbered case and any
     * other value, negatives included, runs the default case.
     */
    public final int label;

    /**
     * All arguments except label go to the superclass constructor unchanged; label alone decides
     * which case b runs.
     */
    public VpnActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int label) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.label = label;
    }

    /** The Function0 call; the label's body is b(). */
    @Override
    public final Object invoke() {
        return b();
    }

    /**
     * Every case returns from inside the switch, either a computed value or j9.y_2.a, so no path
     * reaches the end of the try block.
     */
    @Override
    public final Object b() {
        try {
            int label = this.label;
            // Left null unless case 1 builds a wrapper, so case 1 returns null below API 29 or
            // when no session is found.
            h0.n_2 contentCapture = null;
            switch (label) {
                case 0:
                    // Label 0 only forwards to j0 on this.e and returns whatever it returns.
                    return ((f0.e_2) this.e).j0();
                case 1: {
                    View view = (View) this.e;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 30 this call is skipped, but the API 29 check that follows can
                    // still produce a result; on SDK 29 only the session lookup runs.
                    if (sdkInt >= 30) {
                        h2.a_2.h(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = g3.j_2.a(view);
                        if (session != null) {
                            contentCapture = new h0.n_2(session, view);
                        }
                    }
                    return contentCapture;
                }
                case 2: {
                    // Label 2 pushes focus states to the nodes recorded in manager.d, then empties
                    // both recorded sets so the next pass starts from nothing.
                    j1.w_2 inactive = j1.w_2.Inactive;
                    j1.i_2 manager = (j1.i_2) this.e;
                    l0_2 targetNodes = manager.c;
                    l0_2 eventNodes = manager.d;
                    j1.o_2 focusOwner = manager.a;
                    j1.x_2 activeTarget = focusOwner.f();
                    if (activeTarget == null) {
                        // walks the occupied slots of the event node set
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        // metadata holds one control long per group of eight slots plus a trailing
                        // word, so groups 0 through lastIndex are walked; a metadata array of
                        // length 1 gives -1 and the walk is skipped.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The right-hand constant is the same bit pattern as the mask, so
                                // a group is skipped whole when no control byte in it marks a live
                                // slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For groups before the last, group minus lastIndex is
                                    // negative and the shift yields 0, giving 8 slots; on the last
                                    // group it yields 1, giving 7, so the trailing control byte is
                                    // not read as a slot.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int index = 0; index < count; index++) {
                                        // A control byte with its high bit clear marks a live
                                        // slot; the matching element sits at group times 8 plus
                                        // the byte index.
                                        if ((slots & 0xffL) < 128L) {
                                            ((j1.g_2) elements[(group << 3) + index]).N(inactive);
                                        }
                                        // Shifting by eight moves the next slot's control byte
                                        // into the low bits tested above.
                                        slots >>= 8;
                                    }
                                    // Only the last group has fewer than eight slots, so a short
                                    // count means the walk is done.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.q) {
                        // Reached only when an active target exists and its q flag is set; with q
                        // false no event node is notified before both sets are cleared below.
                        if (targetNodes.c(activeTarget)) {
                            activeTarget.H0();
                        }
                        // Read after H0 may have run, so the state sent to ancestors reflects that
                        // call.
                        j1.w_2 focusState = activeTarget.G0();
                        // The ancestor walk expects an attached node; a2.a_2.b is called first
                        // when d.q is false, and the walk then goes on.
                        if (!activeTarget.d.q) {
                            a2.a_2.b("visitAncestors called on an unattached node");
                        }
                        e1.n_2 node = activeTarget.d;
                        // The walk starts at the target's own node d and the layout node returned
                        // by d2.l_2.x, then climbs layout nodes while following h links within
                        // each.
                        i0_2 layoutNode = d2.l_2.x(activeTarget);
                        int focusTargetCount = 0;
                        while (layoutNode != null) {
                            // A layout node whose combined mask has neither 0x400 nor 0x1000 set
                            // is skipped without visiting its node chain.
                            if ((layoutNode.H.f.g & 0x1400) != 0) {
                                for (; node != null; node = node.h) {
                                    int kindSet = node.f;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            // Counts nodes carrying bit 0x400 seen so far, the
                                            // current one included.
                                            focusTargetCount++;
                                        }
                                        if (node instanceof j1.g_2 && eventNodes.c(node)) {
                                            // Event nodes met before a second 0x400 node is
                                            // counted get the target's own state; from the second
                                            // onward they get ActiveParent.
                                            if (focusTargetCount <= 1) {
                                                ((j1.g_2) node).N(focusState);
                                            } else {
                                                ((j1.g_2) node).N(j1.w_2.ActiveParent);
                                            }
                                            // Removing the node from eventNodes keeps the sweep
                                            // below from resetting it to Inactive.
                                            eventNodes.l(node);
                                        }
                                    }
                                }
                            }
                            // At the parent, the walk resumes from nodes.e of its node collection.
                            layoutNode = layoutNode.u();
                            if (layoutNode != null) {
                                e1_2 nodes = layoutNode.H;
                                if (nodes != null) {
                                    node = nodes.e;
                                    continue;
                                }
                            }
                            // If the parent has no H collection, node stays null, its inner loop
                            // does nothing and the climb moves on to the next parent.
                            node = null;
                        }
                        // remaining event nodes become inactive
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int index = 0; index < count; index++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((j1.g_2) elements[(group << 3) + index]).N(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // focusOwner.c() runs when no active target remains or the root target's state
                    // is Inactive.
                    if (focusOwner.f() == null || focusOwner.c.G0() == inactive) {
                        focusOwner.c();
                    }
                    // Both sets are emptied and the e flag cleared on every path, whether or not a
                    // target existed.
                    targetNodes.b();
                    eventNodes.b();
                    manager.e = false;
                    return j9.y_2.a;
                }
                case 3: {
                    j4.r_2 database = (j4.r_2) this.e;
                    // Label 3 cancels the scope, calls f on the database and then closes the
                    // connection manager's f, in that order.
                    pa.c_2 scope = database.a;
                    // A missing scope is passed to z9.j_2.e with its field name before the
                    // database is touched.
                    if (scope == null) {
                        z9.j_2.e("coroutineScope");
                        throw null;
                    }
                    ka.a0_2.h(scope, null);
                    database.f();
                    j4.o_2 connectionManager = database.d;
                    // This check runs after the scope is already cancelled and f has run, so a
                    // missing connection manager is reported only after those steps.
                    if (connectionManager == null) {
                        z9.j_2.e("connectionManager");
                        throw null;
                    }
                    connectionManager.f.close();
                    return j9.y_2.a;
                }
                case 4:
                    // Label 4 returns the result of I0(7) on the y field of the e0_2 instance.
                    return ((e0_2) this.e).y.I0(7);
                case 5: {
                    // Each loop reads the current state, builds a copy and retries until i accepts
                    // it for the value just read, so an update racing in between is not lost.
                    u0_2 stateFlow = ((VpnViewModel) this.e).uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        KontaktUiState state = (KontaktUiState) value;
                        // The claim form is rebuilt from the token already typed, keeping that
                        // input while the other claim fields come from AccessKeyClaimUiState's
                        // defaults.
                        if (stateFlow.i(value, KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, new AccessKeyClaimUiState(state.accessKeyClaim.tokenInput, 60), null, null, null, null, false, false, false, false, false, null, -1, 16375))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 6: {
                    u0_2 stateFlow = ((VpnViewModel) this.e).uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Unlike label 5, the new claim state carries no token, so the typed input
                        // is dropped too.
                        if (stateFlow.i(value, KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, new AccessKeyClaimUiState(null, 63), null, null, null, null, false, false, false, false, false, null, -1, 16375))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 7: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    // The token is the claim input after ha.m_2.J0 and toString, read once before
                    // any check.
                    String token = ha.m_2.J0(((KontaktUiState) stateFlow.getValue()).accessKeyClaim.tokenInput).toString();
                    // Six characters is the floor: a 5-character token stays in the view and sets
                    // the claim phase to Failed with a message, while 6 or more launches the
                    // claim.
                    if (token.length() < 6) {
                        while (true) {
                            Object value = stateFlow.getValue();
                            KontaktUiState state = (KontaktUiState) value;
                            if (stateFlow.i(value, KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, AccessKeyClaimUiState.copy(state.accessKeyClaim, null, ClaimPhase.Failed, "Введите ключ доступа", null, null, 51), null, null, null, null, false, false, false, false, false, null, -1, 16375))) {
                                break;
                            }
                        }
                    } else {
                        // The claim work runs as ConnectionConfigCoroutine with mode 2; this case
                        // itself only validates and returns.
                        ka.a0_2.x(s0_2.i(viewModel), null, null, new ConnectionConfigCoroutine(viewModel, token, 2), 3);
                    }
                    return j9.y_2.a;
                }
                case 8: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    String token = ha.m_2.J0(((KontaktUiState) viewModel.uiState.getValue()).accessKeyClaim.tokenInput).toString();
                    // Same six-character floor as label 7, but a short token is ignored silently
                    // with no state change.
                    if (token.length() >= 6) {
                        ka.a0_2.x(s0_2.i(viewModel), null, null, new androidx.lifecycle.i0_2(viewModel, token, null, 20), 3);
                    }
                    return j9.y_2.a;
                }
                case 9: {
                    u0_2 stateFlow = ((VpnViewModel) this.e).uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        KontaktUiState state = (KontaktUiState) value;
                        String email = state.userEmail;
                        // A null userEmail is replaced by an empty string so the attach form's
                        // input is never null.
                        if (stateFlow.i(value, KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, new EmailAttachUiState(email == null ? "" : email, 60), null, null, null, false, false, false, false, false, null, -1, 16367))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 10: {
                    u0_2 stateFlow = ((VpnViewModel) this.e).uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Resets the email attach form to an EmailAttachUiState with no email
                        // carried over.
                        if (stateFlow.i(value, KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, new EmailAttachUiState(null, 63), null, null, null, false, false, false, false, false, null, -1, 16367))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 11: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    String email = ha.m_2.J0(((KontaktUiState) stateFlow.getValue()).emailAttach.emailInput).toString();
                    EmailAttachUiState emailAttach = ((KontaktUiState) stateFlow.getValue()).emailAttach;
                    // The request starts only when ha.m_2.k0 accepts the processed input with "@"
                    // and no request or verification is already in progress.
                    if (ha.m_2.k0(ha.m_2.J0(emailAttach.emailInput).toString(), "@", false)) {
                        VerificationStep status = emailAttach.status;
                        if (status != VerificationStep.Requesting && status != VerificationStep.Verifying) {
                            // The email passed on is the processed input read above, not the raw
                            // form text.
                            ka.a0_2.x(s0_2.i(viewModel), null, null, new androidx.lifecycle.i0_2(viewModel, email, null, 21), 3);
                        }
                    }
                    return j9.y_2.a;
                }
                case 12: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    String email = ha.m_2.J0(((KontaktUiState) stateFlow.getValue()).emailAttach.emailInput).toString();
                    String code = ha.m_2.J0(((KontaktUiState) stateFlow.getValue()).emailAttach.codeInput).toString();
                    // Email and code are processed and passed on without any length or format
                    // check here.
                    ka.a0_2.x(s0_2.i(viewModel), null, null, new StartupCoroutine(viewModel, email, code, null, 11), 3);
                    return j9.y_2.a;
                }
                case 13: {
                    MainActivity activity = (MainActivity) this.e;
                    int requestCode = MainActivity.STABLE;
                    // Label 13 hands the whole start sequence to the activity.
                    activity.requestVpnPermissionAndStart();
                    return j9.y_2.a;
                }
                case 14: {
                    MainActivity activity = (MainActivity) this.e;
                    // disconnectRequested is set before the service is stopped, so code reading
                    // the flag during shutdown already sees the user's intent.
                    activity.disconnectRequested = true;
                    FlowLogSink logSink = VpnDiagnostics.diagnosticLogger;
                    // When VpnDiagnostics has no logger, the event goes to
                    // FlowLogSinkHolder.current instead.
                    if (logSink == null) {
                        FlowLogSink defaultSink = FlowLogSinkHolder.current;
                        logSink = FlowLogSinkHolder.current;
                    }
                    AnalyticsTracker.log(logSink, "vpn_lifecycle", "vpn_disconnect_tapped", "VPN disconnect requested from UI", null, null, 24);
                    // The view model steps run before stopVpn, so its state is updated before the
                    // service goes down.
                    activity.getViewModel().onLaunch();
                    activity.getViewModel().clearAutoSwitchFiles();
                    int serviceState = KontaktVpnService.DEFAULT_FLAG;
                    CompatHelpers.stopVpn(activity);
                    return j9.y_2.a;
                }
                case 15: {
                    MainActivity activity = (MainActivity) this.e;
                    int requestCode = MainActivity.STABLE;
                    // VpnService.prepare returns null when VPN consent is already granted, so
                    // auto-connect is enabled and tried at once; otherwise the returned consent
                    // intent is launched.
                    Intent intent = VpnService.prepare(activity);
                    if (intent == null) {
                        activity.getViewModel().setAutoConnectEnabled(true);
                        activity.maybeAutoConnect();
                    } else {
                        activity.overlayLauncher.B(intent);
                    }
                    return j9.y_2.a;
                }
                case 16: {
                    MainActivity activity = (MainActivity) this.e;
                    int requestCode = MainActivity.STABLE;
                    // Label 16 only asks for the notification permission and changes no state.
                    activity.requestNotificationPermission();
                    return j9.y_2.a;
                }
                case 17: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // Copies the current state with this case's own copy arguments, retrying
                        // until i accepts it.
                        if (stateFlow.i(value, KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1, 13823))) {
                            break;
                        }
                    }
                    // Saves the state read after the loop, so the value just committed is
                    // persisted before servers are reloaded.
                    viewModel.saveGeneralSettings((KontaktUiState) stateFlow.getValue());
                    viewModel.reloadServers();
                    return j9.y_2.a;
                }
                case 18: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    // Labels 18, 19 and 26 only launch their view model coroutine and return
                    // without waiting.
                    ka.a0_2.x(s0_2.i(viewModel), null, null, new VpnSessionTasks(3, viewModel), 3);
                    return j9.y_2.a;
                }
                case 19: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    ka.a0_2.x(s0_2.i(viewModel), null, null, new RefreshPlanCoroutine(viewModel, 0), 3);
                    return j9.y_2.a;
                }
                case 20: {
                    MainActivity activity = (MainActivity) this.e;
                    int requestCode = MainActivity.STABLE;
                    // With the permission granted, flags are updated and a test notification sent;
                    // otherwise pendingVpnStart is set before the permission request.
                    if (activity.hasNotificationPermission()) {
                        activity.getViewModel().updateFlags(true);
                        activity.getViewModel().sendTestNotification();
                    } else {
                        activity.pendingVpnStart = true;
                        activity.requestNotificationPermission();
                    }
                    return j9.y_2.a;
                }
                case 21: {
                    MainActivity activity = (MainActivity) this.e;
                    // Cancelling the secondary job first keeps it from running alongside the stop
                    // that follows.
                    Job connectJob = activity.secondaryJob;
                    if (connectJob != null) {
                        connectJob.cancel(null);
                    }
                    // Same stop steps as label 14 without the analytics entry, followed by a
                    // SuspendTask given a new ActivityCommandHandler.
                    activity.disconnectRequested = true;
                    activity.getViewModel().onLaunch();
                    activity.getViewModel().clearAutoSwitchFiles();
                    int serviceState = KontaktVpnService.DEFAULT_FLAG;
                    CompatHelpers.stopVpn(activity);
                    VpnViewModel viewModel = activity.getViewModel();
                    ActivityCommandHandler commandHandler = new ActivityCommandHandler(activity, 3);
                    ka.a0_2.x(s0_2.i(viewModel), null, null, new SuspendTask(viewModel, commandHandler, 13), 3);
                    return j9.y_2.a;
                }
                case 22: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    DiagnosticStatus diagnosticStatus = ((KontaktUiState) viewModel.uiState.getValue()).diagnosticsUpload.status;
                    // No new upload starts while one is Preparing or Uploading, so repeated taps
                    // do not stack uploads.
                    if (diagnosticStatus != DiagnosticStatus.Preparing && diagnosticStatus != DiagnosticStatus.Uploading) {
                        ka.a0_2.x(s0_2.i(viewModel), null, null, new VpnSessionTasks(7, viewModel), 3);
                    }
                    return j9.y_2.a;
                }
                case 23: {
                    u0_2 stateFlow = ((VpnViewModel) this.e).uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        KontaktUiState state = (KontaktUiState) value;
                        // Flips appsPanelExpanded from the value read in this try, so a retry
                        // flips the fresh value rather than a stale one.
                        if (stateFlow.i(value, KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, !state.appsPanelExpanded, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -2097153, 16383))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 24: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        KontaktUiState state = (KontaktUiState) value;
                        // The report is built only when the panel is opening; on closing, the
                        // stored latestDiagnostic is kept.
                        boolean expanded = state.diagnosticsPanelExpanded;
                        boolean expand = !expanded;
                        String report;
                        if (!expanded) {
                            // The failover event comes from k9.m_2.p0 over the holder's entries; a
                            // null result leaves reason and result null in the report.
                            VpnFailoverEvent lastEvent = (VpnFailoverEvent) k9.m_2.p0(VpnStateHolder.getEntries());
                            Iterable diagnostics = (List) VpnStateHolder.events.getValue();
                            // Each VpnDiagnostic is copied into a DiagnosticEntry with its code,
                            // message, fatal flag and timestamp, in the list's order.
                            ArrayList entries = new ArrayList<>(k9.n_2.Z(diagnostics, 10));
                            for (VpnDiagnostic diagnostic : (Iterable<VpnDiagnostic>) diagnostics) {
                                entries.add(new DiagnosticEntry(diagnostic.code, diagnostic.message, diagnostic.fatal, diagnostic.timestampEpochMillis));
                            }
                            AppStateStore stateStore = viewModel.allocationStore;
                            String stateLabel = VpnViewModel.stateLabel(VpnStateHolder.getState());
                            BootstrapPayload subscription = viewModel.subscription;
                            String routingPolicy = subscription != null ? subscription.routingPolicy.version : null;
                            String reason = lastEvent != null ? lastEvent.reason : null;
                            String result = lastEvent != null ? lastEvent.result.name() : null;
                            String connectionStatusLabel = viewModel.getConnectionStatusLabel();
                            MaintenanceDiagnosticsState snapshot = viewModel.activeSessionState.loadDiagnostics();
                            // With no maintenance tasks the report gets the literal
                            // maintenance=empty; otherwise MaintenanceTask entries are joined with
                            // "; " through StateMapper over the snapshot.
                            report = AppStateStore.buildDiagnosticsReport$default(stateStore, stateLabel, routingPolicy, reason, result, entries, connectionStatusLabel, snapshot.tasks.isEmpty() ? "maintenance=empty" : k9.m_2.n0(MaintenanceTask.entries, "; ", null, null, new StateMapper(3, snapshot), 30), 32).text;
                        } else {
                            report = state.latestDiagnostic;
                        }
                        // Because the report is built inside the loop, a rejected swap rebuilds it
                        // from fresh state before retrying.
                        if (stateFlow.i(value, KontaktUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, expand, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, report, null, false, false, false, false, false, null, -4194305, 16319))) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 25: {
                    AccessKeyStatus checking = AccessKeyStatus.Checking;
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    u0_2 stateFlow = viewModel.uiState;
                    String input = ((KontaktUiState) stateFlow.getValue()).subscriptionInput;
                    KontaktUiState current = (KontaktUiState) stateFlow.getValue();
                    KontaktUiState next;
                    // Below six characters the status becomes Error with a prompt; otherwise it
                    // becomes Checking, for example a 10-character code.
                    if (ha.m_2.J0(input).toString().length() < 6) {
                        next = KontaktUiState.copy(current, input, AccessKeyStatus.Error, "Вставьте код или ссылку подписки", null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -8, 16383);
                    } else {
                        next = KontaktUiState.copy(current, input, checking, "Проверяем подписку", null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -8, 16383);
                    }
                    // Unlike the other cases, this writes next with k directly instead of a retry
                    // loop, so an update made between the read and this write is overwritten.
                    stateFlow.k(null, next);
                    // The check is launched only on the Checking path, using the raw input rather
                    // than the processed text that was measured.
                    if (next.subscriptionStatus == checking) {
                        ka.a0_2.x(s0_2.i(viewModel), null, null, new ConnectionConfigCoroutine(viewModel, input, 0), 3);
                    }
                    return j9.y_2.a;
                }
                case 26: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    ka.a0_2.x(s0_2.i(viewModel), null, null, new VpnSessionTasks(5, viewModel), 3);
                    return j9.y_2.a;
                }
                default: {
                    VpnViewModel viewModel = (VpnViewModel) this.e;
                    // busy is set before the state update, so the flag is already true when the
                    // new state is published.
                    viewModel.busy = true;
                    u0_2 stateFlow = viewModel.uiState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.i(value, KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1, 16379))) {
                            return j9.y_2.a;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Whatever b throws, checked or not, leaves as the same object through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
