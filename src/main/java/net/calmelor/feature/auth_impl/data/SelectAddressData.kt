/*
 * Groups an optional phone, auth type, auth ID and bot data, each defaulting to null, into one
 * Serializable value.
 */
package net.calmelor.feature.auth_impl.data

import java.io.Serializable

import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData

data class SelectAddressData(
    val phone: String? = null,
    val authType: AuthType? = null,
    val authIdData: AuthIdData? = null,
    val authWebSocketBotData: AuthWebSocketBotData? = null,
) : Serializable
