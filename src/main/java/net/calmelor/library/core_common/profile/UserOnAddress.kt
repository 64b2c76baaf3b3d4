/*
 * Gson-mapped user tied to an address; Gson can still leave these non-null Kotlin fields null when
 * keys are missing.
 */
package net.calmelor.library.core_common.profile

import com.google.gson.annotations.SerializedName

data class UserOnAddress(
    @SerializedName("USER_ID") val userId: Int,
    @SerializedName("NAME") val name: String,
    @SerializedName("ACCOUNT_NUM") val accountNum: String,
    @SerializedName("LOGIN") val login: String,
    @SerializedName("DOGOVOR") val dogovor: String,
)
