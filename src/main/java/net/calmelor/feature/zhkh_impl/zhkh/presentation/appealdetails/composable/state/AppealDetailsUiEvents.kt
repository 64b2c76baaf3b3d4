/*
 * Lists the actions the appeal details screen can send as one sealed type, so a `when` over it can
 * cover every case.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.state

import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

sealed interface AppealDetailsUiEvents {

    data class ToAppealComments(val appealUi: AppealUi) : AppealDetailsUiEvents
    data object OnBackClick : AppealDetailsUiEvents
    data object CloseAppeal : AppealDetailsUiEvents

    /**
     * Carries only the appeal's id, unlike ToAppealComments, which carries a whole AppealUi.
     */
    data class Load(val appealId: Long) : AppealDetailsUiEvents

    data class SendComment(val comment: String) : AppealDetailsUiEvents
    data class SendAppealReview(val rating: Float, val comment: String) : AppealDetailsUiEvents


}
