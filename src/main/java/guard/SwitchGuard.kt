package guard

import app.autoswitch.SwitchGuardPolicy
import app.autoswitch.SwitchRecord

/** The switch limits and the switches made so far, oldest first, that they are checked against. */
class SwitchGuard(
    @JvmField var history: List<SwitchRecord>,
    @JvmField val policy: SwitchGuardPolicy,
)
