package text

import kotlinx.coroutines.flow.SharedFlow

/** Stand-in for a text field's state under a renamed name: changes is the shared flow of its edits, if it has one. */
class TextFieldState(private val edits: SharedFlow<Any?>?) {
    fun changes(): SharedFlow<Any?>? = edits
}

/** Stand-in for a text field's controller under a renamed name: told each change. */
fun interface TextFieldController {
    fun onChange(value: Any?)
}

/** Stand-in for a cursor's blink state under a renamed name: alpha its visibility (0 to 1), blinkEnabled whether it blinks. */
class CursorBlink(@JvmField val blinkEnabled: Boolean) {
    @JvmField val alpha = FloatSlot()

    /** A float value holder. */
    class FloatSlot {
        @JvmField var value = 0f

        fun setFloat(value: Float) {
            this.value = value
        }
    }
}

/** Stand-in for a platform text input session under a renamed name: run takes input for the request until cancelled. */
class TextInputSession {
    @JvmField var request: Any? = null

    suspend fun run(request: Any?): Nothing {
        this.request = request
        kotlinx.coroutines.awaitCancellation()
    }
}
