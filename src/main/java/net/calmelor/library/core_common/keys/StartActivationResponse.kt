/*
 * Pairs an activation hash with a timeout that may be absent.
 */
package net.calmelor.library.core_common.keys

data class StartActivationResponse(
    val hash: String,
    val timeOut: Long?
)
