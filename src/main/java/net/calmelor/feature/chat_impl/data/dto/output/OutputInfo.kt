/*
 * Wraps one outgoing payload with an id and type string, serializing the payload under the JSON
 * key "data".
 */
package net.calmelor.feature.chat_impl.data.dto.output

import com.google.gson.annotations.SerializedName

data class OutputInfo(
        val id: String,
        val type: String,
        @SerializedName("data") val outputData: OutputData
)
