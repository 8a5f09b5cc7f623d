package handles

import animation.FloatSpec

/**
 * Stand-in for a library holder that hands out one object for every index: kind 23 wraps the float
 * spec that each dimension of a vector animation uses.
 */
class IndexedSource(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun specAt(index: Int): FloatSpec = target as FloatSpec
}
