/*
 * Holds one active installment as Gson maps it from JSON by the annotated keys. It carries display
 * strings, a list of condition title/value pairs and an optional button.
 */
package net.calmelor.feature.installments_impl.data.responses

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.buttons.ButtonInfoResponse

/**
 * Only button is declared nullable, so it stays null when the JSON omits it or sends null.
 */
data class ActiveInstallmentResponse(
    @SerializedName("equipmentId")
    val equipmentId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("monthlyPrice")
    val monthlyPrice: String,

    @SerializedName("monthsLeftText")
    val monthsLeftText: String,

    @SerializedName("conditions")
    val conditions: List<InstallmentConditionResponse>,

    @SerializedName("button")
    val button: ButtonInfoResponse?
)
