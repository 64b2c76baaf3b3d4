/*
 * Price response; JSON count and sum map to keysCount and bill, both integers.
 */
package net.calmelor.feature.keys_selling_impl.data

import com.google.gson.annotations.SerializedName

class PaymentData(
    @SerializedName("count")
    val keysCount: Int,
    @SerializedName("sum")
    val bill: Int,
    val result: Boolean
)
