/*
 * Wraps one integer code, which Gson reads from the verifyCode JSON key.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class VerifyCode(
    @SerializedName("verifyCode")
    val code: Int
)
