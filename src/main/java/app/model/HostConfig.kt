package app.model

import app.bootstrap.MobileAllocationProfile
import app.bootstrap.NodeEndpoint
import app.bootstrap.ProbePolicyProfile

/** An allocation group with its probe policy and the nodes assigned to it. */
data class HostConfig(
    val group: MobileAllocationProfile,
    val policy: ProbePolicyProfile,
    val assignedNodes: List<NodeEndpoint>,
)
