package platform

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the key of a frame policy context element (a test's frame clock) under a renamed name. */
object FramePolicy {
    @JvmField val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** Stand-in for a platform text input service under a renamed name: its session and the one that is active. */
class InputService(@JvmField val session: inputservice.InputSession) {
    @JvmField val activeSession = AtomicReference<Any?>()
}

/** Stand-in for the owner of a platform text input session under a renamed name; session is its service's session. */
class InputSessionOwner(@JvmField val inputService: InputService) {
    @JvmField val session: inputservice.InputSession = inputService.session
}

/** Stand-in for the scope a text input session runs in, under a renamed name. */
class SessionScope

/** Stand-in for an observer of a state flow under a renamed name: told each value. */
fun interface StateObserver {
    fun onValue(value: Any?)
}

/** Stand-in for a flow collector that hands each value on (kind 0: to a state observer, 1: to a text field controller). */
class ForwardingCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) (target as StateObserver).onValue(value) else (target as text.TextFieldController).onChange(value)
    }
}

/** Stand-in for the text input session runner under a renamed name: the session takes the request until it is cancelled. */
object TextInputSessions {
    @JvmStatic
    suspend fun runSession(session: text.TextInputSession, request: Any?): Nothing = session.run(request)
}

/** Stand-in for the composition context lookup on views under a renamed name. */
object ViewCompositions {
    @JvmStatic
    fun findContext(view: View): Any? = view.getTag(app.kontakt.client.R.id.androidx_compose_ui_view_composition_context)
}
