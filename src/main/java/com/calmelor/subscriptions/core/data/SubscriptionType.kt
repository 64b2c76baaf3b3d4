/*
 * Gson maps the JSON strings free and premium onto these constants.
 */
package com.calmelor.subscriptions.core.data

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("free")
    FREE,

    @SerializedName("premium")
    PREMIUM,
}
