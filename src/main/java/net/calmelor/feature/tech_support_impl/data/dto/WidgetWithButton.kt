/*
 * Describes a widget with a button as Gson reads it; with every parameter defaulted, a key missing
 * from the JSON keeps its String.empty() value.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class WidgetWithButton(
    @SerializedName("text") val text: String = String.empty(),
    @SerializedName("title") val title: String = String.empty(),
    @SerializedName("deep_link") val deepLink: String = String.empty(),
    @SerializedName("component_name") val analyticName: String = String.empty()
)
