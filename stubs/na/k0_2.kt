package na

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Stand-in for kotlinx.coroutines' flow functions under their shortened name: b is
 * MutableStateFlow(value), i is first().
 */
object k0_2 {
    @JvmStatic
    fun <T> b(initial: T): u0_2<T> = u0_2(initial)

    @JvmStatic
    suspend fun <T> i(flow: Flow<T>): T = flow.first()
}
