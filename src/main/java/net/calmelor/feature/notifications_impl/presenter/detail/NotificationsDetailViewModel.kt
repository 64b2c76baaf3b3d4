/*
 * Backs a notification detail screen: it loads one notification by id through the use case and
 * exposes the outcome as UIState LiveData, and it forwards screen and event tracking to the
 * analytics API. Each coroutine runs in viewModelScope with its own handler that only logs a
 * warning, so a thrown error leaves the published state unchanged. Image payload JSON strings are
 * parsed on demand into ImagePayload objects.
 */
package net.calmelor.feature.notifications_impl.presenter.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.ImagePayload
import net.calmelor.feature.notifications_impl.domain.usecase.GetDetailNotificationUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class NotificationsDetailViewModel @Inject constructor(
        private val analytics: Provider<AnalyticsApi>,
        private val getNotificationDetail: GetDetailNotificationUseCase
) : ViewModel() {

    /**
     * Starts at Loading so observers see a loading state before getNotification posts a result; a
     * Success value may itself be null.
     */
    private val _notificationData = MutableLiveData<UIState<Notification?>>(UIState.Loading)
    val notificationData: LiveData<UIState<Notification?>>
        get() = _notificationData.getImmutable()

    private fun trackScreenByName(screen: String) {
        // Logs the throwable's message at warning level, tagged with the class's simple name, and
        // reports nothing to the UI.
        val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NotificationsDetailViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(handler) {
            // The Provider is resolved on each call, so the analytics API is obtained only when
            // something is tracked.
            analytics.get().trackApi().trackScreenByName(screen)
        }
    }

    fun getNotification(notificationId: String) {
        val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NotificationsDetailViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(handler) {
            // toInt throws for a non-numeric id; the handler then logs it and the state stays as
            // it was, Loading on a first call.
            val result = getNotificationDetail(notificationId.toInt())
            // NoInternet posts nothing, so the screen keeps whatever state it already shows.
            when (result) {
                is Result.Success -> {
                    // postValue hands the value to the main thread, so this works whichever
                    // dispatcher the use case resumes on.
                    _notificationData.postValue(UIState.Success(result.value))

                }
                is Result.Failure -> {
                    _notificationData.postValue(UIState.Failure())
                }
                is Result.NoInternet -> Unit
            }
        }
    }

    internal fun trackAnalytics(event: NotificationsAnalyticsEvent, additionalData: Bundle? = null) {
        val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NotificationsDetailViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(handler) {
            analytics.get().trackApi().trackAnalyticsEvent(event, additionalData)
        }
    }

    /**
     * Returns null for a null payload, for JSON that Gson cannot parse, and for a parsed payload
     * without an imageUrl, because checkNotNull's exception is caught below.
     */
    internal fun getImagePayload(payload: String?): ImagePayload? {
        return payload?.let {
            try {
                // A payload without an image URL is treated as invalid
                Gson().fromJson(it, ImagePayload::class.java).also { imagePayload ->
                    checkNotNull(imagePayload.imageUrl)
                }
            } catch (exception: Exception) {
                null
            }
        }
    }

}
