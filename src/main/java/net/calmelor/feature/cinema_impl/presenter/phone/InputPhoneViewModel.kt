/*
 * Registers a user by phone number and publishes the outcome as UI state, and records an analytics
 * event for a button click. registerUser posts Loading, calls the registration use case, maps its
 * result to Success or Failure and posts that state for the view to observe through
 * registerResult. Phone and email editing calls are forwarded to the injected delegate through
 * interface delegation.
 */
package net.calmelor.feature.cinema_impl.presenter.phone

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCase
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import timber.log.Timber

internal class InputPhoneViewModel @Inject constructor(
    private val sendDataDelegate: EditingPhoneEmailDelegate,
    private val registerUserUseCase: RegisterUserUseCase,
    private val trackApi: TrackApi
) : ViewModel(), EditingPhoneEmailDelegate by sendDataDelegate {
    private val _registerResult = MutableLiveData<UIState<Unit>>()
    val registerResult: LiveData<UIState<Unit>> = _registerResult.immutable
    /**
     * If the coroutine throws, the handler only logs a warning, and no final state is posted after
     * Loading.
     */
    fun registerUser(phone: String): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.tag(InputPhoneViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
    }) {
        _registerResult.postValue(UIState.Loading)
        // NoInternet and Failure both map to the same empty Failure, so observers cannot tell them
        // apart.
        val state = when (registerUserUseCase(phone, true)) {
            Result.NoInternet -> UIState.Failure()
            is Result.Success -> UIState.Success(Unit)
            is Result.Failure -> UIState.Failure()
        }
        _registerResult.postValue(state)
    }

    fun trackButtonClick() {
        trackApi.trackAnalyticsEvent(CinemaAnalyticsEvent.MOVIE_PHONE_BOT_SHEET_BUTTON_CLICK, bundleOf())
    }
}
