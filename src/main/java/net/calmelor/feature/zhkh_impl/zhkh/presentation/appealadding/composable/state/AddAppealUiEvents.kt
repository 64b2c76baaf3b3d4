/*
 * Defines the closed set of events the add-appeal screen can send. Field edits carry their new
 * value, the type pick and attachment removal carry the chosen item, and AddAppeal is a
 * payload-free submit, so a `when` over these can be exhaustive.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealTypeNew

sealed interface AddAppealUiEvents {
    data class OnAgreementSwitchStateChanged(val newState: Boolean) : AddAppealUiEvents
    data class OnDescriptionChange(val description: String) : AddAppealUiEvents
    data class OnCategoryChange(val category: String) : AddAppealUiEvents
    data class OnPhoneChange(val phone: String) : AddAppealUiEvents
    data class OnUserFioChange(val fio: String) : AddAppealUiEvents
    data class OnAppealTypeClick(val appealType: AppealTypeNew) : AddAppealUiEvents
    data class RemoveAttachment(val appealAttachment: AppealAttachment) : AddAppealUiEvents
    /**
     * Has no fields, so anything a submit needs must come from somewhere other than this event.
     */
    data object AddAppeal : AddAppealUiEvents
}
