package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the mutex's scoped block (a suspend lambda of the coroutine scope) under its
 * shortened name: in the scope it runs the menu block under the session mutex.
 */
class k0_2(private val mutex: sync.SessionMutex, private val block: menus.ShowMenuBlock, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { mutex.mutate(scope) { block.run() } }).startCoroutineUninterceptedOrReturn(continuation)
}
