package net.calmelor.feature.pay_impl.presenter.main

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.library.core_common.models.Result

/**
 * Only a successful result updates the account state and clears the loading flag. postValue lets
 * this run off the main thread.
 */
internal class PayStateCollector(
    private val viewModel: SharedPayViewModel
) : FlowCollector<Result<PayAccountState>> {
    override suspend fun emit(value: Result<PayAccountState>) {
        when (value) {
            is Result.Success -> {
                val currentState = value.value
                viewModel._payAccountState.postValue(currentState)
                viewModel._isLoading.postValue(false)
            }
            is Result.Failure -> {
                val errorMessage = value.errorMessage
            }
            is Result.NoInternet -> {

            }
        }
    }
}
