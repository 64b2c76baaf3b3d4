/*
 * Models a subscription read from JSON through Gson field names and returned by the subscriptions
 * DAO queries.
 */
package com.calmelor.subscriptions.core.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

class Subscription(
        @SerializedName("typeId")
        val id: Int = 0,
        @SerializedName("type")
        val type: SubscriptionType,
        @SerializedName("isRecurring")
        val isRecurring: Boolean,
        @SerializedName("endDate")
        val endDate: String = String.empty(),
        @SerializedName("nextPayDate")
        val nextPayDate: String = String.empty(),
        @SerializedName("payRecommended")
        val payRecommended: Int,
        @SerializedName("isTrial")
        val isTrial: Boolean
) {

    /**
     * Only the type decides this, so a PREMIUM trial counts as active whatever its endDate holds.
     */
    fun isActive(): Boolean {
        return type == SubscriptionType.PREMIUM
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is Subscription) return false

        // Two subscriptions are equal when their hashCode values match, and isTrial takes no part
        // in either.
        return this.hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, and Int
        // arithmetic wraps on overflow.
        var result = id
        result = RANDOM_HASH_COEFFICIENT * result + type.hashCode()
        result = RANDOM_HASH_COEFFICIENT * result + isRecurring.hashCode()
        result = RANDOM_HASH_COEFFICIENT * result + endDate.hashCode()
        result = RANDOM_HASH_COEFFICIENT * result + nextPayDate.hashCode()
        result = RANDOM_HASH_COEFFICIENT * result + payRecommended
        return result
    }
}

const val RANDOM_HASH_COEFFICIENT = 31
