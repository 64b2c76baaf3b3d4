/*
 * Gson maps the upper-case JSON keys onto these fields, with DESCR read into name; only phone and
 * name may be null.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

import com.google.gson.annotations.SerializedName

data class IntercomInvitedUser(
    @SerializedName("PHONE") val phone: String?,
    @SerializedName("DESCR") val name: String?,
    @SerializedName("USER_ID") val userId: Int,
    @SerializedName("CODE") val code: Int,
    @SerializedName("RESULT") val result: Int
)
