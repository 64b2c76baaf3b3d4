/*
 * Gson model of an auto-pay status reply: an error flag and optional error details.
 */
package net.calmelor.feature.auto_pay_impl.data.responses

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel

data class AutoPayStatusDto(
    @SerializedName("has_error")
    val hasError: Boolean,
    @SerializedName("code")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("possible_solutions")
    val possibleSolutions: String? = null
) {
    /**
     * Passes the four fields positionally to AutoPayStatusModel, so their order must match its
     * constructor.
     */
    fun toModel() = AutoPayStatusModel(hasError, errorCode, message, possibleSolutions)
}
