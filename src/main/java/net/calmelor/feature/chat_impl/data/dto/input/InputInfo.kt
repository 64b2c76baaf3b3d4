/*
 * Envelope with a string id and type; the JSON key "data" fills inputData, typed as the sealed
 * InputData.
 */
package net.calmelor.feature.chat_impl.data.dto.input

import com.google.gson.annotations.SerializedName

data class InputInfo(
    val id: String,
    val type: String,
    @SerializedName("data") val inputData: InputData
)
