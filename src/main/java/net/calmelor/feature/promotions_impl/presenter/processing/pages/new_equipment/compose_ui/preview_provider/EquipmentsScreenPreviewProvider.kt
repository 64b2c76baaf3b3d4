/*
 * Supplies a single Compose preview value: a snapshot-state list holding the five shared sample
 * items.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

class EquipmentsScreenPreviewProvider : PreviewParameterProvider<SnapshotStateList<EquipmentUiState>> {
    /**
     * Each read of values creates a new list, but the items it adds are the same objects held in
     * equipmentList, not copies.
     */
    override val values: Sequence<SnapshotStateList<EquipmentUiState>>
        get() = sequenceOf(
            SnapshotStateList<EquipmentUiState>().apply {
                equipmentList.forEach { add(it) }
            }
        )
}
