/*
 * Turns the domain installments model into the screen's UI state. Each active and each archived
 * item becomes the same InstallmentsStateUi shape, and the top-level buttons pass through
 * unchanged. Active items keep their conditions, copied into a Compose snapshot map so the UI
 * reads them as observable state; archived items carry none.
 */
package net.calmelor.feature.installments_impl.presentation.mapper

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import javax.inject.Inject

import net.calmelor.feature.installments_impl.domain.models.ActiveInstallmentModel
import net.calmelor.feature.installments_impl.domain.models.ArchiveInstallmentModel
import net.calmelor.feature.installments_impl.domain.models.InstallmentConditionModel
import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsContentUi
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi

class InstallmentsUiMapper @Inject constructor() {
    /**
     * Both lists keep their order, and an empty list maps to an empty list.
     */
    fun map(model: InstallmentsModel): InstallmentsContentUi =
        InstallmentsContentUi(
            active = model.active.map { mapActive(it) },
            archive = model.archive.map { mapArchive(it) },
            buttons = model.buttons
        )

    /**
     * monthlyPrice feeds paymentInfo and monthsLeftText feeds paymentDateInfo. Each call builds a
     * fresh conditions map, so a change to one item's map never reaches another.
     */
    private fun mapActive(model: ActiveInstallmentModel): InstallmentsStateUi =
        InstallmentsStateUi(
            equipmentId = model.equipmentId,
            equipmentName = model.name,
            equipmentIconUrl = model.imageUrl,
            paymentInfo = model.monthlyPrice,
            paymentDateInfo = model.monthsLeftText,
            conditions = model.conditions.toSnapshotStateMap(),
            button = model.buttons
        )

    /**
     * Archive items reuse the active fields. statusText goes into paymentInfo and paidAt into
     * paymentDateInfo. Conditions and buttons are always null here, so the UI must handle them missing.
     */
    private fun mapArchive(model: ArchiveInstallmentModel): InstallmentsStateUi =
        InstallmentsStateUi(
            equipmentId = model.equipmentId,
            equipmentName = model.name,
            equipmentIconUrl = model.imageUrl,
            paymentInfo = model.statusText,
            paymentDateInfo = model.paidAt,
            conditions = null,
            button = null,
        )

    /**
     * Keys are condition titles, so duplicate titles collapse: for conditions (A, 1) then (A, 2),
     * put overwrites and the map holds only A → 2. An empty list gives an empty map, not null.
     */
    private fun List<InstallmentConditionModel>.toSnapshotStateMap(): SnapshotStateMap<String, String> =
        mutableStateMapOf<String, String>().apply {
            // Inside apply, this is the new map, so the labelled receiver is needed to reach the
            // source list.
            this@toSnapshotStateMap.forEach {
                put(it.title, it.value)
            }
        }
}
