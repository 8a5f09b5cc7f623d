package app.autoswitch

import routing.ServerNode

interface Prober {

    /**
     * Probes one node against the given list; suspends until the node's health is known.
     */
    suspend fun run(serverNode: ServerNode, list: List<ProbeTarget>): ServerHealth
}
