package app.vpn.ui

/** Where a switch of the running tunnel goes: a node, or null for the best one available. */
data class SwitchTarget(@JvmField val nodeId: String?)
