/*
 * Supplies Compose previews with a single snapshot state list of sample categories.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.preview_providers

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi

internal class AppealCategoryPreviewProvider : PreviewParameterProvider<SnapshotStateList<CategoryUi>> {

    override val values: Sequence<SnapshotStateList<CategoryUi>>
        get() = sequenceOf(result)

    private val mockCategory = CategoryUi(
        id = 1,
        text = "Прочее"
    )
    /**
     * This must stay below mockCategory, which is initialized first. The list holds three
     * references to one instance, all with id 1, and values returns this same list.
     */
    val result = List(3) { mockCategory }.toMutableStateList()
}
