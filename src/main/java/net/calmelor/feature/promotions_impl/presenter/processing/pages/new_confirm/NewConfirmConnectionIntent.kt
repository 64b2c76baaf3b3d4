/*
 * Sealed set of user actions for the new-confirm connection screen: editing address, tariff or
 * date, opening chat, confirming the order, retrying connection info, and the steps of deleting
 * equipment.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm

import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel

sealed interface NewConfirmConnectionIntent {
    data object EditAddress : NewConfirmConnectionIntent
    data object EditTariff : NewConfirmConnectionIntent
    data object EditDate : NewConfirmConnectionIntent
    data object OpenChat : NewConfirmConnectionIntent
    data object ConfirmOrder : NewConfirmConnectionIntent
    data object RetryConnectionInfo : NewConfirmConnectionIntent
    /**
     * Both delete intents carry the full equipment model, so each step has the same item.
     */
    data class ConfirmEquipmentDelete(val equipment: ConnectionEquipmentModel) : NewConfirmConnectionIntent
    data class DeleteEquipment(val equipment: ConnectionEquipmentModel) : NewConfirmConnectionIntent
    data object CancelEquipmentDelete : NewConfirmConnectionIntent
}
