/*
 * Gson maps the "address" and "phone" keys, and only phone is declared nullable.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class CustomerServiceInformationDto(
    @SerializedName("address")
    val address: String,
    @SerializedName("phone")
    val phone: String?
)
