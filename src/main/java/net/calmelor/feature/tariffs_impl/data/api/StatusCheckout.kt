/*
 * Lists the checkout outcomes that the status field of CheckoutInfo can carry.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

/**
 * Each constant's JSON name and its value string both equal the constant's own name.
 */
enum class StatusCheckout(val value: String) {
    @SerializedName("GET_CREDIT") GET_CREDIT("GET_CREDIT"),
    @SerializedName("OK") OK("OK"),
    @SerializedName("UNLIM_MAYBE_END") UNLIM_MAYBE_END("UNLIM_MAYBE_END"),
    @SerializedName("DENY") DENY("DENY"),
    @SerializedName("ADD_NOW_FALSE") ADD_NOW_FALSE("ADD_NOW_FALSE"),
    @SerializedName("BLOCKED") BLOCKED("BLOCKED"),
}
