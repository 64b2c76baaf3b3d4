/*
 * Sealed set of one-off effects for the new-confirm connection screen: navigating to a connection
 * page or to chat, asking about or reporting an equipment deletion, and setting a fragment result
 * after a delete.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm

import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage

sealed interface NewConfirmConnectionEffect {
    data class NavigateToPage(val page: ConnectionPage) : NewConfirmConnectionEffect
    data object NavigateToChat : NewConfirmConnectionEffect
    data class ShowDeleteEquipmentDialog(val equipment: ConnectionEquipmentModel) : NewConfirmConnectionEffect
    /**
     * Carries only the title text, unlike the dialog effect above, which carries the whole
     * equipment model.
     */
    data class ShowEquipmentDeletedSnackbar(val equipmentTitle: String) : NewConfirmConnectionEffect
    data object SetEquipmentDeleteFragmentResult : NewConfirmConnectionEffect
}
