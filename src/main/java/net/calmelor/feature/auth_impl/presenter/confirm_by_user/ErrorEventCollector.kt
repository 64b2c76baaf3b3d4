/*
 * Shows each error event from the view model as a snackbar: handleErrorEvent gets the context and
 * event, and its callback stores the given type in the shared snackbarState and then displays the
 * message.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Подписчик обработчика ошибок.
 */
internal class ErrorEventCollector(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarState: MutableState<SnackbarState>
) : FlowCollector<ConfirmByUserViewModel.ErrorEvent> {

    override suspend fun emit(event: ConfirmByUserViewModel.ErrorEvent) {
        handleErrorEvent(context, event) { type, message ->
            snackbarState.value = type
            // showSnackbar suspends until the snackbar is dismissed, so the next event waits for
            // the current one to finish.
            snackbarHostState.showSnackbar(message)
        }
    }
}
