/*
 * Request body whose uid serializes under Gson key "accNum", with integer sum.
 */
package net.calmelor.feature.transport_card_impl.domain.data

import com.google.gson.annotations.SerializedName

data class TransportCardSbolRequestBody(
    @SerializedName("accNum") val uid: Long,
    val sum: Int,
)
