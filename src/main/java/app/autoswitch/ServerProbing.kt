@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.autoswitch

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import routing.ServerNode

/** The server's identifying fields for flow log events. */
fun ServerNode.serverTags(): Map<String, String> =
    mapOf("serverId" to id, "protocol" to protocol.name, "locationId" to locationId, "nodeKind" to type.name)

/** Runs the executor's probe from a suspend function; the outcome is Switched, Rejected or Failed. */
suspend fun ServerProbeSource.probe(candidate: ScoredServer, reason: String): FirstRunStep =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        probe(candidate, reason, continuation as ContinuationImpl)
    } as FirstRunStep
