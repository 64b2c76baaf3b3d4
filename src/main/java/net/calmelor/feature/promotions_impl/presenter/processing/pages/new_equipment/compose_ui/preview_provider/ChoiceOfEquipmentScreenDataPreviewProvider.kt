/*
 * Supplies one preview value built from the shared sample data. The state wraps the map from tab
 * type to ids, and each read of values builds a fresh map from id to flow.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsState

class ChoiceOfEquipmentScreenDataPreviewProvider : PreviewParameterProvider<ChoiceOfEquipmentScreenDataPreview> {
    /**
     * Built once when the provider is created and reused by every read of values.
     */
    val state = NewChoiceOfEquipmentsState(equipments)

    /**
     * Every sample item has id 0, so associateBy keeps only the last of the five and the map holds
     * a single entry. A null id would throw.
     */
    fun getMap(): Map<Long, MutableStateFlow<EquipmentUiState>> {
        return equipmentList.associateBy { it.id!! }
            .mapValues { MutableStateFlow(it.value) }
            .toMutableMap()
    }

    override val values: Sequence<ChoiceOfEquipmentScreenDataPreview>
        get() = sequenceOf(
            ChoiceOfEquipmentScreenDataPreview(
                newChoiceOfEquipmentsState = state,
                equipmentsMapData = getMap()
            )
        )
}
