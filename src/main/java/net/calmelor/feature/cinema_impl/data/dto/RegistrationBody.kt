/*
 * Registration request body; Gson writes the private, nullable phone field under the JSON key
 * phone.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

data class RegistrationBody(
    @SerializedName("phone") private val phone: String?,
)
