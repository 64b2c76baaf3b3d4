/*
 * Gives Compose previews a state list of four SearchResult sections, each holding four references
 * to one mock result item.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.preview_providers

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calmelor.extensions.empty

import net.calmelor.feature.search_impl.data.model.SearchItemUi
import net.calmelor.feature.search_impl.data.model.SearchResult

internal class SearchResultScreenProvider : PreviewParameterProvider<SnapshotStateList<SearchResult>> {

    private val mockRecommendation =
        SearchItemUi.SearchItemResult("Система город", "Моковое описание раздела", String.empty(), String.empty())
    private val result =
        SearchResult("Сервисы", List(4) { mockRecommendation })

    /**
     * One result object is added four times, so the preview shows sixteen identical items across
     * four identical sections.
     */
    val list = mutableStateListOf(result, result, result, result)

    /**
     * A single-element sequence yields one preview rendering.
     */
    override val values = sequenceOf(list)
}
