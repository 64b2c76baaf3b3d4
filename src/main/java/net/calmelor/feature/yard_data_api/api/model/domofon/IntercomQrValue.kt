/*
 * Holds nullable QR salt, step, length and window values, all Java-serializable.
 */
package net.calmelor.feature.yard_data_api.api.model.domofon

import java.io.Serializable

data class IntercomQrValue(
    val salt: String?,
    val step: Int?,
    val length: Int?,
    val window: Int?,
) : Serializable
