/*
 * Splits the service management payload into alerts, connected and recommended ServiceResponse
 * lists, and advertisements; each list is nullable, so an absent key reads as null.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class ServiceManagementResponse(
    @SerializedName("alerts")
    val alerts: List<AlertResponse>?,
    @SerializedName("connected")
    val connected: List<ServiceResponse>?,
    @SerializedName("recommended")
    val recommended: List<ServiceResponse>?,
    @SerializedName("advertisement")
    val advertisement: List<AdvertisementServiceResponse>?,
)
