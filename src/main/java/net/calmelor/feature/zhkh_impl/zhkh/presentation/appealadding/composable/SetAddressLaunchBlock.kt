/*
 * Copies the given address into the view model's UI state; update retries the copy if the state
 * changes concurrently.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

class SetAddressLaunchBlock(
    private val viewModel: AddAppealViewModelNew,
    private val address: String
) {
    suspend fun setAddress() {
        viewModel._addAppealUiState.update { it.copy(address = address) }
    }
}
