/*
 * Gson-mapped email entry with upper-case JSON keys and a nullable integer confirmation flag.
 */
package net.calmelor.library.core_common.profile

import com.google.gson.annotations.SerializedName

data class UserEmail(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("EMAIL")
    val email: String,
    @SerializedName("CONFIRMED")
    val confirmed: Int?,
)
