package app.policy

/** What a node probe knows of this device: the kind of network it is on. */
data class DeviceInfo(@JvmField val mode: NetworkMode)
