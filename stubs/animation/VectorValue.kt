package animation

/** Stand-in for Compose's animation vector: a fixed number of float dimensions. */
class VectorValue(private val values: FloatArray) {
    /** A vector of the same size, all zero. */
    fun newInstance(): VectorValue = VectorValue(FloatArray(values.size))

    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }
}

/** The animation vector under the name the auto-switch coordinator uses. */
typealias Vector = VectorValue
