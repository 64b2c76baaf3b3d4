/*
 * Holds the loaded installments screen content: active and archived installment cards plus
 * screen-level action buttons.
 */
package net.calmelor.feature.installments_impl.presentation.state

import net.calmelor.library.core_common.buttons.ButtonInfoModel

data class InstallmentsContentUi(
    val active: List<InstallmentsStateUi>,
    val archive: List<InstallmentsStateUi>,
    val buttons: List<ButtonInfoModel>
)
