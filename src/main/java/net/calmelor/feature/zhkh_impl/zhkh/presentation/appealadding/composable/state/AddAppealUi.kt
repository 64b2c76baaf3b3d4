/*
 * Holds the immutable state of the add-appeal screen: text fields, picked attachments, categories,
 * whether sending is allowed, an optional agreement and a screen state.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state

import com.calmelor.extensions.empty
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreementUi
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi
import net.calmelor.library.core_common.models.UIState

/**
 * The defaults describe an untouched form: strings from String.empty(), no attachments or
 * categories, sending disabled, no agreement, and UIState.Success(Unit).
 */
data class AddAppealUi(
    val address: String = String.empty(),
    val fio: String = String.empty(),
    val company: String = String.empty(),
    val attachments: List<AppealAttachment> = emptyList(),
    val categories: List<CategoryUi> = emptyList(),
    val isSendButtonAvailable: Boolean = false,
    val appealAgreement: AppealAgreementUi? = null,
    val screenState: UIState<Unit> = UIState.Success(Unit),
)
