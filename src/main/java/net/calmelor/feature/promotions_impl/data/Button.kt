/*
 * Describes a button that Gson reads from JSON: its style and its title text.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class Button(@SerializedName("style") val style: ButtonType,
                  @SerializedName("title") val title: String)
