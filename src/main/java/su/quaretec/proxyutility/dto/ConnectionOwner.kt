/*
 * Holds a user ID together with an array of Android package names.
 */
package su.quaretec.proxyutility.dto

data class ConnectionOwner(
    val userId: Int,
    val androidPackageNames: Array<String>
)
