/*
 * Serializable response that holds a single Boolean result, keyed by its property name.
 */
package net.calmelor.feature.pay_impl.data

import kotlinx.serialization.Serializable

@Serializable
data class ConnectAutoPayDto(
    val result: Boolean
)
