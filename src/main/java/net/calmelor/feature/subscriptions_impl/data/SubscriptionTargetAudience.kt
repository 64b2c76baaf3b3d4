/*
 * Audience entry for a subscription, read by Gson. The JSON keys subTitle and img map to subtitle
 * and imageUrl.
 */
package net.calmelor.feature.subscriptions_impl.data

import com.google.gson.annotations.SerializedName

data class SubscriptionTargetAudience(
    @SerializedName("id")
    val id: Int,
    val subscriptionId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subtitle: String,
    @SerializedName("img")
    val imageUrl: String
)
