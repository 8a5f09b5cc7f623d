package animation

/** Stand-in for Compose's animation vector: a fixed number of float dimensions. */
class Vector(private val values: FloatArray) {
    /** A vector of the same size, all zero. */
    fun newInstance(): Vector = Vector(FloatArray(values.size))

    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }
}
