package z9

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shortened name: d is the element. */
class q_2 {
    @JvmField
    var d: Boolean = false

    var element: Boolean
        get() = d
        set(value) {
            d = value
        }
}
