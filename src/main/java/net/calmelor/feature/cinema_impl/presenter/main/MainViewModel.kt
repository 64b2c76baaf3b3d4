/*
 * Backs the cinema main screen by requesting the registration status on creation and exposing it
 * together with a no-internet flag. It also logs FAQ and screen-view analytics through TrackApi.
 * The FAQ use case is handed on to CinemaBaseViewModel.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.analytics.Param
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCase
import net.calmelor.feature.cinema_impl.presenter.base.CinemaBaseViewModel
import net.calmelor.library.core_analytics.di.TrackApi
import timber.log.Timber

internal class MainViewModel @Inject constructor(
    getFaqUseCase: GetFaqUseCase,
    private val getRegistrationStatusUseCase: GetRegistrationStatusUseCase,
    private val trackApi: TrackApi
) : CinemaBaseViewModel(getFaqUseCase) {

    private val _noInternetError = MutableLiveData(false)
    val noInternetError: LiveData<Boolean> = _noInternetError.getImmutable()

    private val _registrationTask = MutableLiveData<RegistrationStatusModel>()
    val registrationTask: LiveData<RegistrationStatusModel> = _registrationTask.getImmutable()

    init {
        getRegisterStatus()
    }

    /**
     * Returns the launched Job, and the request can be repeated, for example after the no-internet
     * flag is raised. NoInternet only sets the flag and keeps the last status. Success clears the
     * flag and posts the status. Failure posts SERVICE_UNAVAILABLE and leaves the flag as it was.
     */
    fun getRegisterStatus(): Job {
        return viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            Timber.tag(MainViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }) {
            when (val registerStatus = getRegistrationStatusUseCase()) {
                Result.NoInternet -> _noInternetError.postValue(true)
                is Result.Success -> {
                    _noInternetError.postValue(false)
                    _registrationTask.postValue(registerStatus.value)
                }
                is Result.Failure -> _registrationTask.postValue(RegistrationStatusModel.SERVICE_UNAVAILABLE)
            }
        }
    }

    fun trackFaqItemClick(itemTitle: String) {
        // FAQ item clicks carry the item title as SUBJECT, while the other FAQ events send an
        // empty bundle.
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_F_A_Q_ITEM_CLICK,
            bundleOf(Param.SUBJECT.value to itemTitle)
        )
    }

    fun trackFaqShow() {
        trackApi.trackAnalyticsEvent(CinemaAnalyticsEvent.MOVIE_F_A_Q_SHOW, bundleOf())
    }

    fun trackFaqClose() {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_F_A_Q_CLOSE_CLICK,
            bundleOf()
        )
    }

    fun trackFaqClick() {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_F_A_Q_CLICK,
            bundleOf()
        )
    }

    /**
     * Logs the screen view with the caller's source under the key "source".
     */
    internal fun trackSource(source: String) {
        trackApi.trackAnalyticsEvent(
            CinemaAnalyticsEvent.MOVIE_SCREEN_VIEW,
            bundleOf("source" to source)
        )
    }
}
