/*
 * Collects the view model's usersOnAddress flow and sends each result to the fragment's success or
 * error handler, suspending until the flow ends.
 */
package net.calmelor.feature.parental_control_impl.presenter

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import net.calmelor.library.core_common.models.Result

private suspend fun ParentalControlFragment.observeUsersOnAddress() {
    viewModel.usersOnAddress.onEach { result ->
        when (result) {
            // A null value holds no result yet, so it is skipped. NoInternet passes a fixed code
            // string instead of a message.
            null -> return@onEach
            is Result.Success -> onUsersAddressSuccess()
            is Result.Failure -> onError(result.message)
            is Result.NoInternet -> onError("-1")
        }
    }.collect()
}
