/*
 * Response to adding a subscription: a status string and an integer refillAmount, read by Gson.
 */
package net.calmelor.feature.cinema_impl.data.dto

import com.google.gson.annotations.SerializedName

data class AddSubscription(
    @SerializedName("status") val status: String,
    @SerializedName("refillAmount") val refillAmount: Int
)
