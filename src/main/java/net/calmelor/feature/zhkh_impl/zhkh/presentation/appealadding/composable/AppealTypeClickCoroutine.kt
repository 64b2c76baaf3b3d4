/*
 * Applies a chosen appeal type: picks which stored user address fits it, publishes the type, then
 * passes that address to the view model.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.CoroutineScope
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealTypeNew

private class AppealTypeClickCoroutine(
    private val type: AppealTypeNew,
    private val viewModel: AddAppealViewModelNew,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // BUILDING uses the street address; any other type uses the full address.
        val address = if (type == AppealTypeNew.BUILDING) {
            viewModel._userAddress.addressStreet
        } else {
            viewModel._userAddress.addressFull
        }
        viewModel._appealType.emit(type)
        viewModel.setAddress(address)
    }
}
