/*
 * Describes one running installment: ready-made price and months text, condition rows, and an
 * optional button set.
 */
package net.calmelor.feature.installments_impl.domain.models

import net.calmelor.library.core_common.buttons.ButtonInfoModel

data class ActiveInstallmentModel(
    val equipmentId: Int,
    val name: String,
    val imageUrl: String,
    val monthlyPrice: String,
    val monthsLeftText: String,
    val conditions: List<InstallmentConditionModel>,
    val buttons: ButtonInfoModel?
)
