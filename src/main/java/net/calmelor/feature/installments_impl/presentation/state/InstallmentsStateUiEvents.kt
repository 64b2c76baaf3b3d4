/*
 * Lists the actions the installments screen can send: load, retry, archive and conditions toggles,
 * redemption, and a new-equipment payment button press.
 */
package net.calmelor.feature.installments_impl.presentation.state

import net.calmelor.library.core_common.buttons.ButtonInfoModel

sealed interface InstallmentsStateUiEvents {
    data object Retry : InstallmentsStateUiEvents
    data object ToggleArchive : InstallmentsStateUiEvents

    /**
     * Names the card by equipmentId and carries the wanted visibility as show, not a flip of the
     * current one.
     */
    data class ToggleConditions(
        val equipmentId: Int,
        val show: Boolean
    ) : InstallmentsStateUiEvents

    data object Load : InstallmentsStateUiEvents

    data class Redeem(val installments: InstallmentsStateUi) : InstallmentsStateUiEvents

    data class PaymentNewEquipment(val button: ButtonInfoModel) : InstallmentsStateUiEvents
}
