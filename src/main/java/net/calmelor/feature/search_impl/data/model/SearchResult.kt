/*
 * Pairs a title string with a list of SearchItemResult entries.
 */
package net.calmelor.feature.search_impl.data.model

import androidx.compose.runtime.Stable

@Stable
data class SearchResult(
    val title: String,
    val searchItems: List<SearchItemUi.SearchItemResult>
)
