/*
 * Applies block to the receiver's connection. In lazy mode it does this through runConnection and
 * may also sync or refresh the manager's session.
 */
package p4

import j4.ConnectScope
import j4.ConnectionController
import j4.StartMode
import l4.ConnectionResult
import y9.Transform

internal suspend fun ConnectScope.connectLambda(
    manager: ConnectionController,
    block: Transform,
    lazy: Boolean,
    useDeferred: Boolean
): Any? {
    if (!lazy) return block.invoke((this as ConnectionResult).connection())
    val startMode = if (useDeferred) StartMode.DEFERRED else StartMode.IMMEDIATE
    // Only in immediate mode, a session that awaitReady reports as not ready is synced before the
    // run and refreshed after it.
    if (!useDeferred && !awaitReady()) manager.session().sync()
    val result = runConnection(startMode) { deferredConnectLambda(block) }
    if (useDeferred) return result
    if (!awaitReady()) {
        val session = manager.session()
        session.refresher.refresh(session.refreshTarget, session.refreshListener)
    }
    return result
}
