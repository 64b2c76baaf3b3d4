/*
 * Gson model of one subscription as the server sends it, each property bound to a JSON field by
 * its serialized name.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The status stays a raw string that SubscriptionType.convert can match against its type strings.
 */
data class Subscription(
    @SerializedName("sub_id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("short_description") val shortDescription: String,
    @SerializedName("description") val description: String,
    @SerializedName("subscription_status") val status: String,
    @SerializedName("trial_days") val trialDays: Int,
    @SerializedName("price") val price: Float,
    @SerializedName("starting") val startTime: Long,
    @SerializedName("expire") val endTime: Long,
    @SerializedName("image") val image: String,
    @SerializedName("payment_desc") val paymentDesc: String
)
