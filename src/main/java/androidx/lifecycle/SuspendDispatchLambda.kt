/*
 * Runs one of many captured suspend tasks, chosen by an integer case fixed at construction, with
 * the captured values kept in the untyped argument, receiver and port fields. Each public
 * constructor fills those fields for a family of cases, and invoke casts them back to the types
 * that case expects. The input passed to invoke is interpreted per case as a coroutine scope, a
 * producer scope, a flow collector or a plain value. Tasks include HTTP probes through a local
 * SOCKS proxy, frame-driven popup repositioning, cursor blinking, constraint tracking and scroll
 * event processing. Probe cases return result objects and most other cases return Unit.
 */
package androidx.lifecycle

import android.view.View
import android.view.textclassifier.TextClassifier
import animation.FloatAnimatable
import animation.FrameStep
import animation.MotionSpec
import app.kontakt.client.R
import app.kontakt.vpn.VpnRuntimeHelper as DirectProber
import app.kontakt.vpn.EventDispatcher
import app.kontakt.vpn.PeriodicTask
import app.kontakt.vpn.ProxyProber
import binding.ProberBinding
import channelflows.ChannelSource
import channelflows.FlowOperator
import collectors.ValueCollector
import constraints.ConstraintState
import constraints.ConstraintsSatisfied
import constraints.ConstraintsUnmet
import constraints.NetworkConstraintLog
import constraints.ScopedCollector
import controllers.ConstraintController
import controllers.ControllerListener
import errors.Unreachable
import app.kontakt.vpn.VpnEvent
import flows.StateMatcher
import frames.FrameAction
import indication.FadeLayer
import indication.IndicationNode
import inputservice.ActiveSession
import interaction.InteractionEmitter
import interaction.StartInteraction
import interaction.StopInteraction
import invalidation.InvalidationObserver
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listeners.RemoveListener
import logging.WorkLogger
import platform.ForwardingCollector
import platform.FramePolicy
import platform.InputSessionOwner
import platform.SessionScope
import platform.StateObserver
import platform.TextInputSessions
import platform.ViewCompositions
import popup.CancellationCallback
import popup.PopupFrameCallback
import popup.PopupWindowView
import priority.MutationPriority
import probe.ProbeResult
import app.autoswitch.ProbeStatus
import app.autoswitch.ProbeTarget
import probe.ProxyProbeResult
import app.connectivity.WordBreakBuffer as DispatchedProber
import runtime.CompositionHost
import runtime.FrameClocks
import runtime.MutableValue
import runtime.ValueHolder
import scroll.ScrollEvent
import scroll.ScrollEventQueue
import scroll.ScrollHandle
import scroll.ScrollKeys
import sheet.SheetController
import storage.StorageConnection
import text.CursorBlink
import text.TextFieldController
import text.TextFieldState
import text.TextInputSession
import trackers.TrackerLog

/**
 * Suspend block that runs one of several captured tasks, chosen by [caseId].
 */
@Suppress("UNCHECKED_CAST")
class SuspendDispatchLambda private constructor(
    private val caseId: Int,
    private val argument: Any?,
    private val receiver: Any?,
    private val port: Int,
) : suspend (Any?) -> Any? {

    /**
     * Always selects case 14: the classifier is the argument and the block is the receiver, so the
     * block runs only when the classifier is non-null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) :
        this(14, classifier, block, 0)

    /**
     * Always selects case 2; port is the only constructor input that reaches the port field, and
     * it names the localhost port of the SOCKS proxy used by that case.
     */
    constructor(port: Int, target: ProbeTarget, prober: ProxyProber) : this(2, target, prober, port)

    /**
     * The caller picks the case; a wrong pairing of values and case id surfaces only when invoke
     * casts and throws ClassCastException.
     */
    constructor(argument: Any?, receiver: Any?, caseId: Int) : this(caseId, argument, receiver, 0)

    constructor(receiver: Any?, caseId: Int) : this(caseId, null, receiver, 0)

    /**
     * Stores the block in receiver, where cases such as 20 and the fallback branch cast it back to
     * a suspend function.
     */
    constructor(block: suspend (Any?) -> Any?, argument: Any?, caseId: Int) : this(caseId, argument, block, 0)

    /**
     * A mismatched input type, for example a non-scope input for case 3, throws ClassCastException
     * at the cast.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (caseId) {
            // Runs the captured block with the input scope and discards its result, always
            // returning Unit.
            0 -> {
                (receiver as suspend (CoroutineScope) -> Any?)(input as CoroutineScope)
                return Unit
            }
            1 -> {
                val dispatcher = receiver as EventDispatcher
                // Handles events one by one in order; the case returns only after the loop over
                // dispatcher.events ends.
                for (event in dispatcher.events) {
                    EventDispatcher.handleEvent(dispatcher, event as VpnEvent)
                }
                return Unit
            }
            2 -> {
                // GET through the local SOCKS proxy; 2xx and 3xx count as success
                val failed = ProbeStatus.FAILED
                // Taken before the proxy and connection are built, so elapsed time covers setup,
                // connect and the response headers.
                val startedAt = System.currentTimeMillis()
                val target = argument as ProbeTarget
                return try {
                    val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))
                    val connection: URLConnection = URI.create(target.url).toURL().openConnection(proxy)
                    val httpConnection = connection as HttpURLConnection
                    httpConnection.requestMethod = "GET"
                    // A connect over 2000 ms or a read over 2500 ms throws SocketTimeoutException,
                    // which is reported as TIMEOUT rather than FAILED.
                    httpConnection.connectTimeout = 2000
                    httpConnection.readTimeout = 2500
                    // Redirects are not followed, so a 3xx is judged as returned: 302 gives
                    // SUCCESS, 404 or 500 gives FAILED.
                    httpConnection.instanceFollowRedirects = false
                    try {
                        // Reading responseCode is what sends the request and waits for the status
                        // line.
                        val responseCode = httpConnection.responseCode
                        val status = if (200 <= responseCode && responseCode < 400) ProbeStatus.SUCCESS else failed
                        val elapsed = System.currentTimeMillis() - startedAt
                        // Elapsed time is clamped at 0 in case the wall clock steps backwards
                        // between the two readings.
                        ProxyProbeResult(target, status, if (elapsed < 0L) 0L else elapsed, responseCode)
                    } finally {
                        // Runs even when reading the response code throws, so the connection is
                        // released before the outer catches map the error.
                        httpConnection.disconnect()
                    }
                } catch (e: SocketTimeoutException) {
                    // Must stay ahead of the IOException catch, since SocketTimeoutException is a
                    // subclass and would otherwise be reported as "io".
                    ProxyProbeResult(target, ProbeStatus.TIMEOUT, null, error = "timeout")
                } catch (e: IOException) {
                    ProxyProbeResult(target, failed, null, error = "io")
                } catch (e: CancellationException) {
                    // CancellationException is a RuntimeException, so it is rethrown here before
                    // the catch below could turn a cancelled probe into a "runtime" failure.
                    throw e
                } catch (e: RuntimeException) {
                    ProxyProbeResult(target, failed, null, error = "runtime")
                }
            }
            3 -> {
                val scope = input as CoroutineScope
                val task = receiver as PeriodicTask
                // The delay comes first, so the first runOnce happens one interval after start;
                // cancellation ends the loop inside delay.
                while (scope.isActive) {
                    delay(task.intervalMillis)
                    task.runOnce()
                }
                return Unit
            }
            4 -> {
                // Re-position the popup whenever its anchor moves on screen, checked once per frame
                val scope = input as CoroutineScope
                val context = coroutineContext
                // A scope already cancelled returns at once without waiting for a frame.
                if (!scope.isActive) {
                    return Unit
                }
                while (true) {
                    // A FramePolicy element in the context is treated as unsupported:
                    // Unreachable.fail is called and null is returned.
                    if (context[FramePolicy.KEY] != null) {
                        Unreachable.fail()
                        return null
                    }
                    FrameClocks.clockOf(context).awaitFrame(PopupFrameCallback.INSTANCE)
                    val popup = receiver as PopupWindowView
                    // The popup's location array holds the anchor position from the previous
                    // frame; getLocationOnScreen below overwrites it in place, so the saved oldX
                    // and oldY are what detect movement.
                    val location = popup.locationOnScreen
                    // A detached popup is skipped for this frame but the loop keeps waiting for
                    // later frames.
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        // Only an actual change triggers updatePosition; for example an anchor
                        // moving from (10, 40) to (10, 52) repositions once, and a still anchor
                        // costs nothing.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                    if (!scope.isActive) {
                        return Unit
                    }
                }
            }
            // Case 5 forwards each value of the flow into the ValueHolder and returns only when
            // the flow completes.
            5 -> {
                (argument as Flow<Any?>).collect(ValueCollector(receiver as ValueHolder, 1))
                return Unit
            }
            6 -> {
                val scope = input as SessionScope
                val owner = receiver as InputSessionOwner
                // Never resumes normally: it starts the session, records it as the active one and
                // stays suspended until cancelled, when the callback built from scope and owner
                // runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = owner.inputService
                    val session = service.session
                    session.start()
                    service.activeSession.set(ActiveSession(service, session))
                    continuation.invokeOnCancellation(CancellationCallback(2, scope, owner))
                }
            }
            // Collecting a StateFlow does not complete, so this case ends only through
            // cancellation.
            7 -> {
                (argument as StateFlow<Any?>).collect(ForwardingCollector(0, receiver as StateObserver))
            }
            8 -> {
                val host = argument as CompositionHost
                val view = receiver as View
                try {
                    // Suspends until host.state emits a value accepted by the matcher; the finally
                    // runs on that match or on cancellation.
                    host.state.first(StateMatcher(2, null, 1) as suspend (Any?) -> Boolean)
                } finally {
                    // The tag is cleared only while it still resolves to this host, so a
                    // composition context installed later on the same view is left in place.
                    if (ViewCompositions.findContext(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            9 -> {
                // Waits for one frame before subscribing; when changes() returns null there is
                // nothing to observe and the case returns Unit.
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameAction(1, FrameStep(26)))
                val changes = (argument as TextFieldState).changes() ?: return Unit
                changes.collect(ForwardingCollector(1, receiver as TextFieldController))
            }
            10 -> {
                // Cursor blink: visible and hidden for 500 ms each until cancelled
                val blink = receiver as CursorBlink
                (argument as Job?)?.cancelAndJoin()
                // The earlier blink job in argument is cancelled and awaited before this point, so
                // only one loop drives alpha; the finally leaves the cursor hidden however this
                // loop ends.
                try {
                    blink.alpha.setFloat(1.0f)
                    // With blinking disabled the cursor stays fully visible until cancellation,
                    // then the finally hides it.
                    if (!blink.blinkEnabled) {
                        awaitCancellation()
                    }
                    delay(500L)
                    while (true) {
                        blink.alpha.setFloat(0.0f)
                        delay(500L)
                        blink.alpha.setFloat(1.0f)
                        delay(500L)
                    }
                } finally {
                    blink.alpha.setFloat(0.0f)
                }
            }
            11 -> {
                TextInputSessions.runSession(argument as TextInputSession, receiver as SessionRequest)
            }
            12 -> {
                // Fallback when no network callback arrived: after 1000 ms it reports
                // ConstraintsUnmet(7); trySend does not throw if the channel is already closed.
                delay(1000L)
                WorkLogger.get().debug(
                    NetworkConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (receiver as ProducerScope<ConstraintState>).trySend(ConstraintsUnmet(7))
                return Unit
            }
            13 -> {
                val scope = input as ProducerScope<ConstraintState>
                val controller = receiver as ConstraintController
                val listener = ControllerListener(controller, scope)
                val tracker = controller.tracker
                // Holding the tracker lock makes the add, the first-listener check and
                // startTracking one step, so two collectors cannot both start tracking.
                synchronized(tracker.lock) {
                    // When add reports false, no initial state is sent to this collector.
                    if (tracker.listeners.add(listener)) {
                        // Only the first listener reads the initial state and starts tracking;
                        // later listeners reuse currentState.
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readState()
                            WorkLogger.get().debug(
                                TrackerLog.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState,
                            )
                            tracker.startTracking()
                        }
                        // A constrained state is sent as ConstraintsUnmet with the controller's
                        // reason, anything else as ConstraintsSatisfied.
                        val state: ConstraintState = if (controller.isConstrained(tracker.currentState)) {
                            ConstraintsUnmet(controller.reason())
                        } else {
                            ConstraintsSatisfied.INSTANCE
                        }
                        scope.trySend(state)
                    }
                }
                // Suspends until the channel is closed, then RemoveListener unregisters this
                // listener.
                scope.awaitClose(RemoveListener(7, receiver as ConstraintController, listener))
                return Unit
            }
            14 -> {
                // A null classifier returns null without running the block.
                val classifier = argument as TextClassifier?
                if (classifier != null) {
                    return (receiver as suspend (TextClassifier) -> Any?)(classifier)
                }
                return null
            }
            15 -> {
                val onFinished = receiver as () -> Unit
                // onFinished runs whether refresh completes or throws.
                try {
                    InvalidationObserver.refresh(argument as InvalidationObserver)
                } finally {
                    onFinished()
                }
                return Unit
            }
            16 -> {
                val scope = input as CoroutineScope
                val node = receiver as IndicationNode
                // Collects every interaction from the node's source with a collector bound to this
                // scope; returns only if that flow completes.
                node.interactionSource.interactions.collect(ScopedCollector(2, node, scope))
                return Unit
            }
            17 -> {
                // Animates the fade layer's value to 0 with the given motion spec and suspends
                // until the animation ends.
                val animatable = (argument as FadeLayer).animatable as FloatAnimatable
                animatable.animateTo(0.0f, receiver as MotionSpec)
                return Unit
            }
            18 -> {
                val sheet = argument as SheetController
                val offset = sheet.offset
                // Animating by the negated offset brings it to 0, for example 120 becomes
                // animateBy(-120); the sheet is marked hidden and the runnable runs only after
                // this returns, so a cancelled animation skips both.
                offset.animateBy(0.0f - offset.value)
                (sheet.state.visible as MutableValue).setValue(false)
                (receiver as Runnable).run()
                return Unit
            }
            19 -> {
                return (receiver as suspend (StorageConnection) -> Any?)(argument as StorageConnection)
            }
            20 -> {
                // The ObjectRef is read when this case runs, so the block receives whatever
                // element was stored last.
                return (receiver as suspend (Any?) -> Any?)((argument as Ref.ObjectRef<*>).element)
            }
            // Cases 21 and 22 emit the captured start or stop interaction through the emitter.
            21 -> {
                (argument as InteractionEmitter).emit(receiver as StartInteraction)
                return Unit
            }
            22 -> {
                (argument as InteractionEmitter).emit(receiver as StopInteraction)
                return Unit
            }
            23 -> {
                return try {
                    // Runs the probe on the prober's own dispatcher; a RuntimeException becomes a
                    // FAILED result named after the exception class, while cancellation is
                    // rethrown first.
                    val prober = (argument as ProberBinding).prober as DispatchedProber
                    val target = receiver as ProbeTarget
                    withContext(
                        prober.text as CoroutineDispatcher,
                        p_2(target, prober, null, 3) as suspend CoroutineScope.() -> ProbeResult,
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    val target = receiver as ProbeTarget
                    val simpleName = e.javaClass.simpleName
                    // Anonymous exception classes have an empty simple name, which is reported as
                    // "probe_failed".
                    val error = if (simpleName.isBlank()) "probe_failed" else simpleName
                    ProbeResult(target, ProbeStatus.FAILED, error = error)
                }
            }
            24 -> {
                return try {
                    // Same mapping as case 23, but the probe runs on Dispatchers.IO.
                    val prober = (argument as ProberHolder).prober as DirectProber
                    val target = receiver as ProbeTarget
                    withContext(
                        Dispatchers.IO,
                        p_2(target, prober, null, 1) as suspend CoroutineScope.() -> ProbeResult,
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    val target = receiver as ProbeTarget
                    val simpleName = e.javaClass.simpleName
                    val error = if (simpleName.isBlank()) "probe_failed" else simpleName
                    ProbeResult(target, ProbeStatus.FAILED, error = error)
                }
            }
            // Cases 25 to 27 hand the input to a channel source, a flow operator or a flow
            // collector and return Unit once that call returns.
            25 -> {
                (receiver as ChannelSource).collectTo(input as ProducerScope<Any?>)
                return Unit
            }
            26 -> {
                (receiver as FlowOperator).flowCollect(input as FlowCollector<Any?>)
                return Unit
            }
            27 -> {
                (receiver as FlowCollector<Any?>).emit(input)
                return Unit
            }
            // Any case id without its own branch falls to the last branch, which scrolls the
            // handle's target with UserInput priority using the receiver as the scroll block.
            28 -> return processScrollEvents(input as CoroutineScope)
            else -> {
                (argument as ScrollHandle).target.scroll(MutationPriority.UserInput, receiver as suspend (Any?) -> Any?)
                return Unit
            }
        }
    }

    /**
     * Handles queued scroll events one at a time; receive suspends while the queue is empty, and
     * both settings are reread for each event, so a changed setting applies from the next event.
     */
    private suspend fun processScrollEvents(scope: CoroutineScope): Any? {
        val queue = receiver as ScrollEventQueue
        try {
            while (scope.coroutineContext.isActive) {
                val event = queue.events.receive() as ScrollEvent
                val primary = queue.settings.floatValue(ScrollKeys.PRIMARY)
                val secondary = queue.settings.floatValue(ScrollKeys.SECONDARY)
                ScrollEventQueue.dispatch(queue, queue.target, event, primary, secondary)
            }
        } finally {
            // Clears the active event however the loop ends, including cancellation while waiting
            // in receive.
            queue.activeEvent = null
        }
        return Unit
    }
}
