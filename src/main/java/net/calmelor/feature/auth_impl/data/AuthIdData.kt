/*
 * Gson model of the check-confirm reply: an auth id and addresses, each with a user id.
 */
package net.calmelor.feature.auth_impl.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthIdData(
    @SerializedName("authId")
    val authId: String,
    @SerializedName("addresses")
    val addresses: ArrayList<CheckConfirmDataAddress>
) : Serializable
