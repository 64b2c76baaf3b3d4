/*
 * Gson-mapped phone entry, with confirmation given as a nullable integer rather than a boolean.
 */
package net.calmelor.library.core_common.profile

import com.google.gson.annotations.SerializedName

data class UserPhone(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("PHONE")
    val phone: String,
    @SerializedName("CONFIRMED")
    val confirmed: Int?,
)
