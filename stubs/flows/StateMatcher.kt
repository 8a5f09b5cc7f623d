package flows

/** Stand-in for a state predicate block under a renamed name (kind 2): the recomposer state is shut down (its ordinal, 0, is the lowest). */
class StateMatcher(private val kind: Int, private val completion: Any?, private val arity: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is Enum<*> && state.ordinal == 0
}
