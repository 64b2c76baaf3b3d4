/*
 * Converts the network installments response into domain models: map builds InstallmentsModel from
 * the active entries, archive entries and buttons, using private toModel extensions and the shared
 * getModel for buttons. Null top-level lists become empty lists, buttons whose getModel returns
 * null are dropped, and each entry's conditions are mapped in order.
 */
package net.calmelor.feature.installments_impl.data.mappers

import javax.inject.Inject

import net.calmelor.feature.installments_impl.data.responses.ActiveInstallmentResponse
import net.calmelor.feature.installments_impl.data.responses.ArchiveInstallmentResponse
import net.calmelor.feature.installments_impl.data.responses.InstallmentConditionResponse
import net.calmelor.feature.installments_impl.data.responses.InstallmentsResponse
import net.calmelor.feature.installments_impl.domain.models.ActiveInstallmentModel
import net.calmelor.feature.installments_impl.domain.models.ArchiveInstallmentModel
import net.calmelor.feature.installments_impl.domain.models.InstallmentConditionModel
import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.library.core_common.buttons.getModel

class InstallmentsMapper @Inject constructor() {

    /**
     * Example: a response with active = null, two archive entries and three buttons, one of which
     * getModel turns into null, gives an empty active list, two archive models and two buttons.
     */
    fun map(data: InstallmentsResponse): InstallmentsModel =
        InstallmentsModel(
            active = data.active?.map { it.toModel() } ?: emptyList(),
            archive = data.archive?.map { it.toModel() } ?: emptyList(),
            buttons = data.buttons?.mapNotNull { it.getModel() } ?: emptyList()
        )

    /**
     * Each active entry's single button goes through getModel into the model's buttons field, and
     * its conditions keep their order.
     */
    private fun ActiveInstallmentResponse.toModel(): ActiveInstallmentModel =
        ActiveInstallmentModel(
            equipmentId = equipmentId,
            name = name,
            imageUrl = imageUrl,
            monthlyPrice = monthlyPrice,
            monthsLeftText = monthsLeftText,
            conditions = conditions.map { it.toModel() },
            buttons = button.getModel()
        )

    private fun InstallmentConditionResponse.toModel(): InstallmentConditionModel =
        InstallmentConditionModel(
            title = title,
            value = value
        )

    private fun ArchiveInstallmentResponse.toModel(): ArchiveInstallmentModel =
        ArchiveInstallmentModel(
            equipmentId = equipmentId,
            name = name,
            imageUrl = imageUrl,
            statusText = statusText,
            paidAt = paidAt
        )
}
