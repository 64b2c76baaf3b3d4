/*
 * Maps one titled group of search items from the response into a SearchResult for the UI layer.
 */
package net.calmelor.feature.search_impl.data.model.dto

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.data.model.SearchResult

data class SearchResultDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val searchItems: List<SearchItemDto>,
) {
    fun toModel() = SearchResult(
        title = title,
        searchItems = searchItems.map {
            SearchItemUi.SearchItemResult(
                title = it.title,
                subtitle = it.subtitle,
                icon = it.icon,
                deepLink = it.deepLink
            )
        }
    )
}
