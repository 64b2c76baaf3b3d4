/*
 * Marks the view model as loading, then has it fetch the pay state.
 */
package net.calmelor.feature.pay_impl.presenter.main

class GetAccountStateLaunch(
    private val viewModel: SharedPayViewModel
) {
    suspend fun run() {
        viewModel._isLoading.postValue(true)
        viewModel.getPayState()
    }
}
