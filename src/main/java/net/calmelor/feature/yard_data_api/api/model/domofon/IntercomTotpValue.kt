/*
 * Holds a nullable TOTP secret, period and digit count, serializable inside relays.
 */
package net.calmelor.feature.yard_data_api.api.model.domofon

import java.io.Serializable

data class IntercomTotpValue(
    val secret: String?,
    val period: Int?,
    val digits: Int?,
) : Serializable
