/*
 * Derives the UI state's button flag from six input flows, combining them and copying each
 * combined result into the state.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

import net.calmelor.library.core_common.utils.combine

internal suspend fun AddAppealViewModelNew.isButtonEnabledCoroutine() {
    // The result is true only with the switch on, exactly 10 phone characters, and non-empty fio,
    // category, attachments and description; a 9-character phone gives false.
    combine(
        _agreementSwitchState,
        _phone,
        _fio,
        _currentCategory,
        _attachments,
        _descriprion
    ) { agreementSwitchState, phone, fio, currentCategory, attachments, description ->
        agreementSwitchState && phone.isNotEmpty() && phone.length == 10 && fio.isNotEmpty()
                && currentCategory.isNotEmpty() && attachments.isNotEmpty() &&
                description.isNotEmpty()
    }.collect { isButtonEnabled ->
        _addAppealUiState.update {
            it.copy(isButtonEnabled = isButtonEnabled)
        }
    }
}
