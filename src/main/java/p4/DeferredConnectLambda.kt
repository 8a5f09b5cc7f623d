/*
 * Casts the receiver to ConnectionResult and applies block to its connection.
 */
package p4

import j4.ConnectScope
import l4.ConnectionResult
import y9.Transform

internal suspend fun ConnectScope.deferredConnectLambda(block: Transform): Any? =
    block.invoke((this as ConnectionResult).connection())
