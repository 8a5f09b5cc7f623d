/*
 * Runs connectLambda through the manager's connectWith and passes the lazy flag on.
 */
package p4

import j4.ConnectionController
import y9.Transform

internal suspend fun connectStarter(manager: ConnectionController, lazy: Boolean, useDeferred: Boolean, block: Transform): Any? =
    manager.connectWith(lazy) { connectLambda(manager, block, lazy, useDeferred) }
