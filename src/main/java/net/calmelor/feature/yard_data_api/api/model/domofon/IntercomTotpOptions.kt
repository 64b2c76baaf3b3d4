/*
 * Pairs a TOTP option name with its Serializable secret, period and digits.
 */
package net.calmelor.feature.yard_data_api.api.model.domofon

import java.io.Serializable

data class IntercomTotpOptions(
    val name: String?,
    val value: IntercomTotpValue,
) : Serializable
