/*
 * Pairs an optional auth id with a list of confirmation addresses and implements
 * java.io.Serializable.
 */
package net.calmelor.feature.auth_impl.data.models

import java.io.Serializable
import java.util.ArrayList

import net.calmelor.feature.auth_impl.data.CheckConfirmDataAddress

data class AuthWebSocketBotData(
    val authId: String?,
    val addresses: ArrayList<CheckConfirmDataAddress>
) : Serializable
