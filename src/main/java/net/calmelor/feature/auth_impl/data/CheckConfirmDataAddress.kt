/*
 * One address from the check-confirm reply, which Gson reads from the uppercase USER_ID and
 * ADDRESS keys.
 */
package net.calmelor.feature.auth_impl.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckConfirmDataAddress(
    @SerializedName("USER_ID")
    val userId: Int,
    @SerializedName("ADDRESS")
    val address: String
) : Serializable
