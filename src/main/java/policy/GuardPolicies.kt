package policy

import app.autoswitch.SwitchGuardPolicy
import app.bootstrap.AutoSwitchPolicyProfile

/** The switch guard limits that an auto-switch profile's switch policy sets. */
fun AutoSwitchPolicyProfile.toGuardPolicy(): SwitchGuardPolicy =
    SwitchGuardPolicy(minIntervalMillis, maxSwitchesPerWindow, switchWindowMillis, normalCandidateRatio, whitelistCandidateRatio)
