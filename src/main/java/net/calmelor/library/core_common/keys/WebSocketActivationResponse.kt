/*
 * Groups activation fields that are all nullable, so any of them may be missing.
 */
package net.calmelor.library.core_common.keys

data class WebSocketActivationResponse(
    val preConfirmed: String?,
    val confirmed: String?,
    val message: String?,
    val messageTitle: String?,
    val errorStatusCode: String?,
    val needDelivery: Boolean?,
    val timeOut: Long?,
    val key: String?,
    val isFree: Boolean?
)
