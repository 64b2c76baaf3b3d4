/*
 * Feeds Compose previews one mutable snapshot list that holds eight entries of a single sample
 * favorite service.
 */
package net.calmelor.feature.favorites.presentation.compose_ui.preview_provider

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

import net.calmelor.library.ui_kit.models.ServiceUiModels.FavoriteServiceUi

class FavoritesPreviewProvider : PreviewParameterProvider<SnapshotStateList<FavoriteServiceUi>> {

    private val mockService = FavoriteServiceUi(
        1,
        "Test",
        "Родительский \nКонтроль",
        "",
        "",
        "",
        2,
        true,
        false
    )

    /**
     * List(8) repeats the same mockService reference eight times. toMutableStateList then turns it
     * into an observable SnapshotStateList.
     */
    private val result = List(8) {
        mockService
    }.toMutableStateList()

    /**
     * Yields a single value, so each preview using this provider renders once. Every read returns
     * the same result instance.
     */
    override val values: Sequence<SnapshotStateList<FavoriteServiceUi>>
        get() = sequenceOf(result)
}
