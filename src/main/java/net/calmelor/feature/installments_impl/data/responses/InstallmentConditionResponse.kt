/*
 * Holds a title/value text pair, which is the element type of an active installment's conditions
 * list.
 */
package net.calmelor.feature.installments_impl.data.responses

import com.google.gson.annotations.SerializedName

data class InstallmentConditionResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("value")
    val value: String
)
