/*
 * Builds an appeal request from the view model's current form state, sends it through
 * sendAppealScenario and reports the outcome on _sendAppealResult. The category id comes from
 * matching the selected category text against the loaded categories. So _currentCategory must hold
 * a text that appears in _addAppealUiState's categories before send is called.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealTypeNew
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class SendAppealLaunchBlock(private val viewModel: AddAppealViewModelNew) {
    suspend fun send() {
        // find returns the first category whose text equals the selection, so duplicate texts
        // resolve to the earliest one; the -1 fallback is what the guard below tests.
        val categoryId =
            viewModel._addAppealUiState.value.categories.find { it.text == viewModel._currentCategory.value }?.id
                ?: -1L
        // No category matches the selected text: nothing to send
        if (categoryId < 0) return
        // The address fields are null when the user address has no address, and addrText gets the
        // flat number only for FLAT appeals.
        val appealRequest = AppealRequest(
            fio = viewModel._fio.value,
            phone = viewModel._phone.value,
            serviceId = categoryId,
            message = viewModel._descriprion.value,
            flatId = viewModel._userAddress.address?.flatId,
            buildingId = viewModel._userAddress.address?.buildingId,
            addrId = viewModel._userAddress.address?.buildingId,
            addrText = if (viewModel._appealType.value == AppealTypeNew.FLAT) viewModel._userAddress.address?.flat?.flatNum else null
        )

        val response = viewModel.sendAppealScenario.sendAppeal(appealRequest)
        // Any result other than Success is emitted as a failure state.
        when (response) {
            is Result.Success -> {
                // A Success with a null value emits nothing, so collectors of _sendAppealResult
                // see no new state.
                response.value?.let {
                    // Success is emitted before sendAttachments runs with the returned value.
                    viewModel._sendAppealResult.emit(UIState.Success(Unit))
                    viewModel.sendAttachments(it)
                }
            }
            else -> viewModel._sendAppealResult.emit(UIState.Failure((response as? Result.Failure)?.getMessage()))
        }
    }
}
