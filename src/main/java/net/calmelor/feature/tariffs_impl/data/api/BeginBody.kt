/*
 * Request body naming the tariff to start, with the credit flag and begin date left null unless
 * given.
 */
package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName

data class BeginBody(
    @SerializedName("tariffId")
    val tariffId: Int,
    @SerializedName("useCredit")
    val useCredit: Int? = null,
    @SerializedName("beginDate")
    val beginDate: String? = null
)
