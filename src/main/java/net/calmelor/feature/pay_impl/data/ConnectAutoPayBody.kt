/*
 * Serializable request body that carries one Long payId, keyed by its property name.
 */
package net.calmelor.feature.pay_impl.data

import kotlinx.serialization.Serializable

@Serializable
data class ConnectAutoPayBody(
    val payId: Long
)
