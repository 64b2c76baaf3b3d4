/*
 * Gson-mapped settings holding a url string and the JSON "number_of_symbols" count, read into
 * symbols.
 */
package net.calmelor.feature.chat_impl.data.dto.hint

import com.google.gson.annotations.SerializedName

data class HintsWSInfo(
    @SerializedName("url") val url: String,
    @SerializedName("number_of_symbols") val symbols: Int
)
