package app.vpn.switcher

/** Stand-in for Compose's velocity: x and y packed into one long. */
class Velocity(@JvmField val packedValue: Long)
