/*
 * Pushes the fixed agreement-switch value it was built with into the view model's agreement switch
 * flow when invoked.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.CoroutineScope

private class AgreementSwitchStateCoroutine(
    private val viewModel: AddAppealViewModelNew,
    private val newState: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel._agreementSwitchState.emit(newState)
}
