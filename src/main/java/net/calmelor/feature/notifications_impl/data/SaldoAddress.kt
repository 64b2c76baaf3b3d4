/*
 * Holds one address's count; Gson reads the id from the address_id key.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class SaldoAddress(
    @SerializedName("address_id")
    val addressId: Int,
    val count: Int
)
