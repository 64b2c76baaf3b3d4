/*
 * Gson maps the uppercase JSON keys onto the user id, the access begin and end strings, and the
 * token.
 */
package net.calmelor.library.user_session_api.model.tdcrm

import com.google.gson.annotations.SerializedName

data class TdAuthInfo(
    @SerializedName("USER_ID") val tdUserId: Int,
    @SerializedName("ACCESS_BEGIN") val tdAccessBegin: String,
    @SerializedName("ACCESS_END") val tdAccessEnd: String,
    @SerializedName("TOKEN") val tdToken: String,
)
