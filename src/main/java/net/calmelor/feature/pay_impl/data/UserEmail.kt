package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

/**
 * E-mail пользователя
 */
data class UserEmail(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("EMAIL")
    val email: String,
    @SerializedName("CONFIRMED")
    val confirmed: Int?
)
