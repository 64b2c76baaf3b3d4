/*
 * Holds one item as read from JSON, where the keys text and link fill subtitle and deepLink.
 */
package net.calmelor.feature.search_impl.data.model.dto

import com.google.gson.annotations.SerializedName

data class SearchItemDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val subtitle: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("link")
    val deepLink: String
)
