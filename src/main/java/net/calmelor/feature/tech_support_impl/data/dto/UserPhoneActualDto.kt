/*
 * Gson reads the upper-case "ID" and "PHONE" keys into phoneId and phone.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class UserPhoneActualDto(
    @SerializedName("ID") val phoneId: Long,
    @SerializedName("PHONE") val phone: String,
)
