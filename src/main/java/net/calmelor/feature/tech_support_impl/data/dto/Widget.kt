/*
 * Gson fills text from the "message" key, while analyticName has no annotation, so Gson keys it by
 * its field name.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class Widget(
    @SerializedName("message") val text: String = String.empty(),
    @SerializedName("title") val title: String = String.empty(),
    val analyticName: String = String.empty()
)
