package indication

import animation.FloatAnimatable
import kotlinx.coroutines.flow.Flow

/** Stand-in for an interaction source under a renamed name: the flow of its interactions. */
class InteractionSource(@JvmField val interactions: Flow<Any?>)

/** Stand-in for an indication node under a renamed name: its interaction source, and the interactions it has handled. */
class IndicationNode(@JvmField val interactionSource: InteractionSource) {
    @JvmField val handled = ArrayList<Any?>()
}

/** Stand-in for a fading layer of an indication under a renamed name: the animatable of its alpha. */
class FadeLayer(@JvmField val animatable: FloatAnimatable)
