package selection

/** The switch guard's verdict when none of its limits blocks a switch. */
object SwitchAllowed
