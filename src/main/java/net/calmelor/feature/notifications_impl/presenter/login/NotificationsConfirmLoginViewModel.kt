/*
 * Drives a login confirmation screen. validateData publishes whether both trimmed fields are
 * non-blank. confirm posts Loading, runs the use case in viewModelScope and maps its Result to a
 * UIState on confirmData. On NoInternet it clears confirmData and fires the one-shot onNoInternet
 * event.
 */
package net.calmelor.feature.notifications_impl.presenter.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmLoginUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent

import timber.log.Timber

class NotificationsConfirmLoginViewModel @Inject constructor(
    private val confirmLoginUseCase: ConfirmLoginUseCase
) : ViewModel() {
    /**
     * Can hold null after a NoInternet result, so observers must handle a null state.
     */
    private val _confirmData = MutableLiveData<UIState<ConfirmLogin>>()
    val confirmData: LiveData<UIState<ConfirmLogin>> get() = _confirmData.getImmutable()

    /**
     * Starts false, so input counts as invalid until validateData first runs.
     */
    private val _isDataValid = MutableLiveData(false)
    val isDataValid: LiveData<Boolean> get() = _isDataValid.getImmutable()

    val onNoInternet = SingleLiveEvent<Unit?>()

    fun confirm(
        login: String,
        password: String
    ) {
        _confirmData.postValue(UIState.Loading)
        // The handler only logs the message under the class's simple name; confirmData is not
        // updated, so it stays at Loading.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsConfirmLoginViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            }
        ) {
            // The login is trimmed the same way as validateData; the password is sent as entered.
            with(confirmLoginUseCase(login.trim(), password)) {
                if (this is Result.Success) {
                    // A Success with a null value posts nothing, which leaves confirmData at
                    // Loading.
                    value?.let { _confirmData.postValue(UIState.Success(it)) }
                }
                if (this is Result.Failure) {
                    _confirmData.postValue(UIState.Failure(errorBodyMessage))
                }
                if (this is Result.NoInternet) {
                    _confirmData.postValue(null)
                    onNoInternet.call()
                }
            }
        }
    }

    /**
     * For example, login "  a " with password " " posts false, because the password trims to
     * empty.
     */
    fun validateData(login: String, password: String) =
        _isDataValid.postValue(login.trim().isNotEmpty() && password.trim().isNotEmpty())
}
