package app.kontakt.vpn

/** The probe core started. */
object CoreProbeSucceeded : VpnResult

/** Whether the target answered as expected, as the probe reports read a check. */
val app.autoswitch.ProbeTargetCheck.ok: Boolean
    get() = isSuccess

/** The target's group, under which the probe log lists a check. */
val app.autoswitch.ProbeTargetCheck.category: app.autoswitch.ProbeGroup
    get() = target.group
