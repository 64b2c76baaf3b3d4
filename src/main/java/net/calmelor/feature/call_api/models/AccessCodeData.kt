/*
 * Gson payload whose properties each bind to the JSON key of the same name; code and until are
 * required primitives, while field and message are nullable.
 */
package net.calmelor.feature.call_api.models

import com.google.gson.annotations.SerializedName

data class AccessCodeData(
        @SerializedName(value = "code")
        val code: Int,
        @SerializedName(value = "until")
        val until: Long,
        @SerializedName(value = "field")
        val field: String?,
        @SerializedName(value = "message")
        val message: String?
)
