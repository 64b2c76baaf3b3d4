/*
 * Gson maps the upper-case JSON keys STATUS, MESSAGE, TYPE and PHONE onto these four non-null
 * properties.
 */
package net.calmelor.component.personalization_api.data

import com.google.gson.annotations.SerializedName

data class RoleRequestResponse(
    @SerializedName("STATUS")
    val status: Boolean,
    @SerializedName("MESSAGE")
    val message: String,
    @SerializedName("TYPE")
    val type: String,
    @SerializedName("PHONE")
    val phone: String,
)
