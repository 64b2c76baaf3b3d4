/*
 * Gson body that sends code as "verifyCode" and id as "ID".
 */
package net.calmelor.feature.notifications_impl.data.models

import com.google.gson.annotations.SerializedName

data class CheckCodeRequest(
    @SerializedName("verifyCode") val code: String,
    @SerializedName("ID") val id: Int
)
