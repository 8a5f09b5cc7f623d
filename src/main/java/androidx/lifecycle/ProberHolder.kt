package androidx.lifecycle

/** The holder of the prober over one network (a VpnRuntimeHelper) that case 24 of SuspendDispatchLambda probes with. */
class ProberHolder(@JvmField val prober: Any)
