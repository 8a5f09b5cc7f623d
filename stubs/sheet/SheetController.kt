package sheet

/** Stand-in for a sheet's state under a renamed name: its offset (animated to a target) and its visible state. */
class SheetController(@JvmField val state: SheetState) {
    @JvmField val offset = Offset()

    /** The sheet's offset: animateBy moves it by the delta at once (nothing animates). */
    class Offset {
        @JvmField var value = 0f

        suspend fun animateBy(delta: Float) {
            value += delta
        }
    }

    /** The sheet's visibility state. */
    class SheetState(@JvmField val visible: runtime.MutableValue)
}
