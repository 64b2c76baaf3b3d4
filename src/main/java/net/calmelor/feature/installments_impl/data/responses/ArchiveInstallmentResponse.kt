/*
 * Holds one archived installment as Gson maps it from JSON. Unlike the active shape, it has no
 * conditions or button, only statusText and paidAt strings.
 */
package net.calmelor.feature.installments_impl.data.responses

import com.google.gson.annotations.SerializedName

data class ArchiveInstallmentResponse(
    @SerializedName("equipmentId")
    val equipmentId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("statusText")
    val statusText: String,

    @SerializedName("paidAt")
    val paidAt: String
)
