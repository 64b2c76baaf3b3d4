/*
 * Holds a fixed set of screen values as a data class and exposes them through
 * ConfirmByUserViewModel's UiState interface, so code that reads a UiState can be given preset
 * values.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlin.time.Duration
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.Description
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.Dialog
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.ScreenState
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.ConfirmByUserViewModel.UiState

internal data class MockUiState(
    val isLoading: Boolean,
    val description: Description,
    val isAuthActionAvailable: Boolean,
    val timeBeforeNextAttempt: Duration,
    val errorText: String,
    val isConfirmCodeWrong: Boolean,
    val dialog: Dialog?,
    val screenState: ScreenState
) {
    val uiState: UiState
        get() = object : UiState {
            override val isLoading: Boolean = this@MockUiState.isLoading
            override val description: Description = this@MockUiState.description
            override val isAuthActionAvailable: Boolean = this@MockUiState.isAuthActionAvailable
            override val timeBeforeNextAttempt: Duration = this@MockUiState.timeBeforeNextAttempt
            override val errorText: String = this@MockUiState.errorText
            override val isConfirmCodeWrong: Boolean = this@MockUiState.isConfirmCodeWrong
            override val dialog: Dialog? = this@MockUiState.dialog
            override val screenState: ScreenState = this@MockUiState.screenState
        }
}
