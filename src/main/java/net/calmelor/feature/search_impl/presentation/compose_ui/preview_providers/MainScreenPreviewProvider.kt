/*
 * Supplies Compose previews with a state list of six hint rows, all built from one mock record
 * with empty trailing fields.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.preview_providers

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.calmelor.extensions.empty

import net.calmelor.feature.search_impl.data.model.SearchItemUi

internal class MainScreenPreviewProvider : PreviewParameterProvider<SnapshotStateList<SearchItemUi.SearchItemHint>> {
    private val mockRecommendation = SearchItemUi.SearchItemHint("Система город", "Моковое описание раздела", String.empty(), String.empty())
    /**
     * The list holds the same instance six times, wrapped by toMutableStateList so the preview
     * gets an observable list.
     */
    private val result = List(6) {
        mockRecommendation
    }.toMutableStateList()

    /**
     * The sequence has exactly one element, so the preview renders once.
     */
    override val values = sequenceOf(result)
}
