/*
 * Gson's default settings leave out a null id rather than writing it.
 */
package net.calmelor.library.core_common.profile

import com.google.gson.annotations.SerializedName

data class UserPhoneRequest(
    @SerializedName("PHONE")
    val phone: String,
    @SerializedName("ID")
    val id: Int?,
)
