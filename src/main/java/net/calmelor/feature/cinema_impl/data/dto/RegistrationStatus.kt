/*
 * Registration states; Gson maps each one from its snake_case JSON string through SerializedName
 * instead of the constant name.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

enum class RegistrationStatus {
    @SerializedName("registrated")
    REGISTRATED,

    @SerializedName("need_registration")
    NEED_REGISTRATION,

    @SerializedName("in_registration")
    IN_REGISTRATION,

    @SerializedName("service_unavailable")
    SERVICE_UNAVAILABLE,
}
