package app.vpn.switcher

/** Stand-in for Compose's nested-scroll node: it passes flings up to its parent. */
interface ScrollNode {
    fun parentNode(): ScrollNode?

    suspend fun onPreFling(available: Long): Velocity

    suspend fun onPostFling(consumed: Long, available: Long): Velocity
}
