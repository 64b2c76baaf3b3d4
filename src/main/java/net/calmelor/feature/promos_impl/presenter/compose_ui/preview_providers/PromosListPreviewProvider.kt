/*
 * Supplies Compose previews with a single list of seven identical promos. The list is wrapped in a
 * snapshot state list so preview composables receive the same mutable state type they take at
 * runtime.
 */
package net.calmelor.feature.promos_impl.presenter.compose_ui.preview_providers

import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.calmelor.feature.promos_impl.data.model.ButtonTargetAction
import net.calmelor.feature.promos_impl.data.model.PromoBottomSheetModel
import net.calmelor.feature.promos_impl.data.model.PromosButtonModel
import net.calmelor.feature.promos_impl.data.model.PromosModel

class PromosListPreviewProvider : PreviewParameterProvider<SnapshotStateList<PromosModel>> {

    /**
     * One sample promo with id 1, filled with empty strings or null wherever the preview shows no
     * data.
     */
    private val mockPromo = PromosModel(
        1,
        """Превью акции""",
        """Пример описания""",
        "",
        null,
        PromoBottomSheetModel(PromosButtonModel("", "", ButtonTargetAction.DEEPLINK), "", "")
    )

    /**
     * Holds the same object seven times over, not seven separate copies.
     */
    private val mockPromosList = List(7) { mockPromo }

    /**
     * The getter builds a new state list on every read of values.
     */
    override val values: Sequence<SnapshotStateList<PromosModel>>
        get() = sequenceOf(mockPromosList.toMutableStateList())
}
