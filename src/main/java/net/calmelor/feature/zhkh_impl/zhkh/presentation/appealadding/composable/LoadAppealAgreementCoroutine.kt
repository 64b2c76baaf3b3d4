/*
 * Fetches the appeal agreement through the send scenario and, on success with a non-null value,
 * stores its mapped form in the UI state.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.library.core_common.models.Result

internal suspend fun AddAppealViewModelNew.loadAppealAgreementCoroutine() {
    val result =
        sendAppealScenario.getAppealAgreement()
    when (result) {
        is Result.Success<AppealAgreement?> -> {
            val agreement = result.value
            // A successful but null agreement leaves the state as it was, the same as any
            // non-success result.
            if (agreement != null) {
                _addAppealUiState.update {
                    it.copy(agreement = appealAgreementMapper.map(agreement))
                }
            }
        }

        else -> {
            // other results leave the state unchanged
        }
    }
}
