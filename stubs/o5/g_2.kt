@file:JvmName("g_2")

package o5

import java.util.concurrent.Future
import kotlinx.coroutines.runInterruptible

/** Stand-in for the work library's future await (awaitWithin) under its shortened holder name: the future's value, waited for off the caller's dispatcher. */
suspend fun a(future: Any?, worker: Any?): Any? = runInterruptible { (future as Future<*>).get() }
