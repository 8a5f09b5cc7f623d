/*
 * Defines a single suspend function value whose invoke picks one of many bodies by the integer
 * kind and reads its inputs from the captured first and second fields, cast to whatever type that
 * branch expects. The constructors only fill kind and those two values. The bodies cover several
 * kinds of work: coroutine plumbing (receiving while a helper runs, joining a job, draining a
 * counted message queue), guarded edits and reads of a preference store, and view model actions
 * such as session reset, runtime error handling, delayed switching and routing rule sync. A value
 * whose type does not match its kind fails with a ClassCastException only when invoke runs.
 */
package app.kontakt.state

import android.net.VpnService
import androidx.lifecycle.viewModelScope
import app.kontakt.client.MainActivity
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.vpn.VpnRuntimeErrorEvent
import app.kontakt.vpn.VpnTask
import app.autoswitch.SwitchTrigger
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.vpn.ui.SwitchTarget
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.error.AppErrorSeverity
import app.startup.StartupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logInfo
import logging.logWarning
import telemetry.reportEvent
import app.routing.UserRouteSiteGroup
import app.routing.UserRouteSiteRules
import app.vpn.ui.VpnSessionTasks
import app.vpn.ui.copy
import app.vpn.ui.KontaktUiState
import app.vpn.ui.VpnViewModel
import app.vpn.ui.RuleUtilsKt
import app.vpn.ui.ServerCatalog
import app.vpn.ui.SubscriptionUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspendable task whose body is chosen by [kind]; [first] and [second] carry the captured values.
 */
class SuspendTask private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind to 8, so invoke calls the stored block with the holder's b value and ignores its
     * own input.
     */
    constructor(block: suspend (Any?) -> Any?, holder: u3.c_2) : this(8, block, holder)

    /**
     * Leaves first null, so it only suits kinds whose body reads second alone, such as 0, 7, 9 and
     * 10.
     */
    constructor(second: Any?, kind: Int) : this(kind, null, second)

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    /**
     * The continuation argument is accepted but never stored.
     */
    constructor(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> receiveWhileRunning(input as CoroutineScope)
            1 -> dispatchVelocity()
            2 -> joinThenComplete()
            3 -> resumeActivity()
            4 -> reportTokenFailure()
            5 -> editPreferences()
            6 -> readPreference()
            7 -> {
                u3.e_2.b(second as List<*>, input as u3.i_2)
                Unit
            }
            8 -> (first as suspend (Any?) -> Any?)((second as u3.c_2).b)
            9 -> {
                u3.y_2.d(second as u3.y_2, input as u3.j0_2)
                Unit
            }
            10 -> drainMessages()
            11 -> {
                u6.d0_2.h(first as w.h_2, second as e5.x_2)
                Unit
            }
            12 -> {
                ka.a0_2.j(androidx.lifecycle.i0_2(first as y1.x_2, p.t2_2.a, j0.r0_2(second as j0.a1_2, 2), null, 17))
                Unit
            }
            13 -> resetSession()
            14 -> clearRuntimeErrors()
            15 -> switchAfterNetworkChange()
            else -> syncSiteRules()
        }

    // Waits for the next value from the channel while a helper job runs alongside; the job is always cancelled.
    private suspend fun receiveWhileRunning(scope: CoroutineScope): Any? {
        // The helper is launched before blocking on the receive, and the finally cancels it
        // whether the receive returns, throws or is cancelled.
        val job = scope.launch(block = VpnTask(2, null, 1))
        try {
            return (second as ma.i_2).B()
        } finally {
            job.cancel(null)
        }
    }

    // Unpacks the two packed float components, flips their sign when reversed and hands them on.
    private suspend fun dispatchVelocity(): Any? {
        val event = first as p.w_2
        val sign = if (event.b) -1.0f else 1.0f
        val target = (second as p.b2_2).Q
        val packed = event.a
        // The Long packs x's float bits in the high 32 bits and y's in the low 32; for example,
        // bits 0x3F800000_40000000 give x=1.0 and y=2.0, and a reversed event sends -1.0 and -2.0.
        val x = Float.fromBits((packed shr 32).toInt()) * sign
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
        // Masking y's raw bits stops a negative y from sign-extending over x's half of the packed
        // value.
        target.b((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), false)
        return Unit
    }

    private suspend fun joinThenComplete(): Any? {
        (first as Job).join()
        (second as p.m1_2).d()
        return Unit
    }

    private suspend fun resumeActivity(): Any? {
        val activity = first as MainActivity
        // The result of prepare is discarded; the status text is refreshed before the activity's
        // own permission-and-start flow runs.
        VpnService.prepare(activity)
        activity.getViewModel().updateStatusText()
        activity.requestVpnPermissionAndStart()
        return Unit
    }

    private suspend fun reportTokenFailure(): Any? {
        val context = (first as MainActivity).applicationContext
        // Sends the caught Throwable as a warning-severity event under the push category.
        reportEvent(
            context,
            "android_app",
            "push",
            "firebase_token_request_failed",
            severity = AppErrorSeverity.WARNING,
            error = second as Throwable,
        )
        return Unit
    }

    // The thread-local flag guards against nested edits on the same thread.
    private suspend fun editPreferences(): Any? {
        val storage = first as p8.c_2
        val editLock = storage.b
        if (editLock.get() == true) {
            error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        }
        // The flag is set before calling the store and cleared in finally, so an edit that throws
        // does not leave this thread marked as editing.
        editLock.set(true)
        try {
            return storage.c.a(y3.c_2(p4.a_2(second as Function1<*, *>, null), null, 1)) as y3.b_2
        } finally {
            editLock.set(false)
        }
    }

    // Returns the stored value (byte arrays copied) or -1 when it is absent.
    private suspend fun readPreference(): Any? {
        // Takes the store flow's first emission, or null if the flow completes without emitting.
        val prefs = ((first as p8.c_2).c.b as u3.f_2).c().firstOrNull() as y3.b_2?
        if (prefs != null) {
            var value = prefs.a[second as y3.d_2]
            if (value is ByteArray) {
                // Copies the array so callers cannot alter the stored bytes.
                value = value.copyOf()
            }
            if (value != null) {
                return value
            }
        }
        // -1L is returned both when no preferences were emitted and when the key has no value.
        return -1L
    }

    // Consumes queued messages until the pending counter drops to zero.
    private suspend fun drainMessages(): Any? {
        val actor = second as e9.r_2
        // Requires the counter to already count at least one pending message; each pass consumes
        // one message and decrements it, so a count of 3 drains three messages, and raising the
        // counter during the drain keeps the loop going.
        check(((actor.g as n6.j_2).b as AtomicInteger).get() > 0)
        do {
            (actor.d as CoroutineScope).coroutineContext.ensureActive()
            val consume = actor.e as SuspendTask
            val message = (actor.f as ma.e_2).B()
            consume(message)
        } while (((actor.g as n6.j_2).b as AtomicInteger).decrementAndGet() != 0)
        return Unit
    }

    private suspend fun resetSession(): Any? {
        val viewModel = first as VpnViewModel
        // The session tasks finish on the IO dispatcher before any cached field is cleared.
        withContext(Dispatchers.IO) { VpnSessionTasks(1, viewModel).run() }
        viewModel.coreConfig = null
        viewModel.lastServerId = null
        viewModel.subscription = null
        viewModel.activeCheckout = null
        viewModel.pendingPaymentId = null
        viewModel.lastAccount = null
        viewModel.paymentPending = false
        // Replaces the whole state without reading the previous value, then the caller's callback
        // runs last, after the reset.
        viewModel.uiState.update { KontaktUiState(-5) }
        (second as () -> Any?).invoke()
        return Unit
    }

    private suspend fun clearRuntimeErrors(): Any? {
        val viewModel = first as VpnViewModel
        // The error is handled before the stored runtime errors are wiped; mode 0 is MODE_PRIVATE,
        // and commit writes synchronously, with its boolean result ignored.
        viewModel.handleRuntimeError(second as VpnRuntimeErrorEvent)
        val preferences = viewModel.appContext.applicationContext
            .getSharedPreferences("kontakt_vpn_runtime_errors", 0)
        preferences.edit().clear().commit()
        return Unit
    }

    private suspend fun switchAfterNetworkChange(): Any? {
        // Waits one second first; if the coroutine is cancelled during the delay, no switch
        // happens.
        delay(1000L)
        (first as VpnViewModel).switchTo(second as SwitchTarget, SwitchTrigger.NETWORK_CHANGED)
        return Unit
    }

    private suspend fun syncSiteRules(): Any? {
        val viewModel = first as VpnViewModel
        val rules = second as UserRouteSiteRules
        when (val result = viewModel.sessionGateway.uploadRules(rules)) {
            is FetchSuccess<*> -> {
                // Merges the rules returned by the gateway with the catalog's service categories,
                // then persists the merged groups and publishes them to the UI state.
                val merged = RuleUtilsKt.mergeRuleLists(ServerCatalog.serviceCategories, null, result.value as UserRouteSiteRules)
                viewModel.saveDirectSiteGroupIds(merged)
                viewModel.uiState.update { it.copy(routeSiteGroups = merged) }
                // Falls back to the current flow log sink when no diagnostic logger is set.
                val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
                logger.logInfo(
                    "routing",
                    "routing_site_rules_synced_to_gateway",
                    "User site routing rules synced to gateway",
                    SubscriptionUtils.buildRouteRuleCounts(result.value as UserRouteSiteRules) as Map<String, String>,
                )
            }
            is Failure -> {
                // siteRuleCount adds the domain suffixes across all groups; for example, groups
                // with 2 and 3 suffixes give "5".
                val details = mapOf(
                    "reason" to result.failure.toString(),
                    "siteRuleCount" to rules.groups.sumOf { (it as UserRouteSiteGroup).domainSuffixes.size }.toString(),
                )
                val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
                logger.logWarning(
                    "routing",
                    "routing_site_rules_sync_to_gateway_failed",
                    "User site routing rules sync to gateway failed",
                    details,
                )
                // Launched on IO in the view model scope with the same event name and details, so
                // this function returns without waiting for it.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = StartupCoroutine(
                        viewModel,
                        "routing_site_rules_sync_to_gateway_failed",
                        "Не удалось отправить пользовательские правила маршрутизации",
                        null,
                        details,
                        null,
                        8,
                    ),
                )
            }
        }
        // Unit is returned on both the success and failure paths.
        return Unit
    }
}
