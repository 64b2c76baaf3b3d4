/*
 * Backs a notifications list screen: it exposes a paged flow of notifications mapped from
 * repository entities and runs single-item and bulk read/delete operations in viewModelScope. Each
 * launched coroutine carries its own CoroutineExceptionHandler that only logs a Timber warning, so
 * failures never reach the caller. Bulk outcomes are posted to two SingleLiveEvent fields exposed
 * as read-only LiveData, while notifications marked read or deleted one by one are recorded in
 * cashedActions. Navigation is delegated to the two direction handlers, and every analytics call
 * resolves AnalyticsApi through the Provider when it runs.
 */
package net.calmelor.feature.notifications_impl.presenter.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.PagingData
import androidx.paging.map
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionHandler
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications.NotificationDirectionListener
import net.calmelor.feature.notifications_impl.domain.scenario.navigation.option.OptionDirectionHandler
import net.calmelor.feature.notifications_impl.domain.usecase.LoadNotificationsCountUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsAllReadUseCaseImpl
import net.calmelor.feature.notifications_impl.domain.usecase.NotificationsDeleteAllUseCaseImpl
import net.calmelor.feature.notifications_impl.presenter.menu.NotificationsMenuViewModel
import net.calmelor.feature.notifications_impl.presenter.models.CashedActions
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import timber.log.Timber

class NotificationsListViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val notificationRepository: NotificationRepository,
    private val notificationDirectionHandler: NotificationDirectionHandler,
    private val optionDirectionHandler: OptionDirectionHandler,
    private val notificationEntityMapper: NotificationEntityMapper,
    private val readNotificationByIdUseCase: ReadNotificationByIdUseCase,
    private val notificationsAllReadUseCase: NotificationsAllReadUseCaseImpl,
    private val notificationsDeleteAllUseCase: NotificationsDeleteAllUseCaseImpl,
    private val loadNotificationsCountUseCase: LoadNotificationsCountUseCaseImpl,
) : ViewModel() {

    companion object {
        /**
         * Passed to loadNotificationsCountUseCase after a successful bulk mark-read or delete.
         */
        private const val NO_NOTIFICATIONS_COUNT = 0
    }

    /**
     * Exposed exactly as the repository provides it; the view model adds no transformation.
     */
    val deleteNotification = notificationRepository.deleteNotification

    /**
     * Written with postValue, so it can be set from whatever thread the coroutine resumes on.
     */
    private val _readAllNotifications = SingleLiveEvent<UIState<*>>()
    val readAllNotifications: LiveData<UIState<*>>
        get() = _readAllNotifications.immutable

    private val _deleteAllNotifications = SingleLiveEvent<UIState<*>>()
    val deleteAllNotifications: LiveData<UIState<*>>
        get() = _deleteAllNotifications.immutable

    /**
     * Holds the notifications touched in this view model's lifetime, filled by
     * markReadNotification and onSuccessDeletedNotification.
     */
    val cashedActions = CashedActions()

    /**
     * Fire-and-forget: the returned Job is not awaited by trackWebService, so this send may finish
     * after the Firebase event.
     */
    private fun trackScreenByName(clickHouseTrack: String) =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NotificationsListViewModel::class.simpleName.orEmpty())
                .w(throwable.message ?: String.empty())
        }) {
            analytics.get().trackApi().trackScreenByName(clickHouseTrack)
        }

    /**
     * A null notification launches a coroutine that does nothing; a throwing delete is logged with
     * a fixed message and the exception is dropped.
     */
    internal fun deleteNotification(notification: Notification?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(NotificationsListViewModel::class.simpleName.orEmpty()).w(
                "Error on delete notifications"
            )
        }) {
            notification?.let { notification ->
                notificationRepository.delete(notification)
            }
        }
    }

    // в трекаинге поддержана отправка статистики и в firebase и в clickHouse
    // передаем сразу две переменных для отправки статистики
    internal fun trackWebService(firebaseTrack: String?, clickHouseTrack: String?) {
        // The ClickHouse track goes out asynchronously through trackScreenByName, while the
        // Firebase event below is sent synchronously on the caller's thread and outside any
        // exception handler; either argument may be null to skip that channel.
        clickHouseTrack?.let { biEvent ->
            trackScreenByName(biEvent)
        }

        firebaseTrack?.let {
            analytics.get().trackApi().trackEvent(it)
        }
    }

    fun getNotificationNavDirection(notification: Notification, listener: NotificationDirectionListener) {
        notificationDirectionHandler.navDirectionFromNotification(notification, listener)
    }

    /**
     * Returns null when the handler has no direction for the given optionId.
     */
    fun getDirectionByOptionId(optionId: Int): NavDirections? {
        return optionDirectionHandler.getDirection(optionId)
    }

    internal fun markReadNotification(notification: Notification) {
        // Recorded before the use case runs, so the notification stays in marked even if reading
        // it fails.
        cashedActions.marked.add(notification)
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(NotificationsListViewModel::class.simpleName.orEmpty()).w(
                "Error on mark read notification "
            )
        }) {
            readNotificationByIdUseCase(notification.id)
        }
    }

    /**
     * Each emitted PagingData is mapped item by item through notificationEntityMapper; no caching
     * is applied here, so each call maps whatever flow the repository returns.
     */
    fun getNotifications(): Flow<PagingData<Notification>> {
        return notificationRepository.getNotifications().map {
            it.map { entity -> notificationEntityMapper.toModel(entity) }
        }
    }

    internal fun markReadAllNotification() = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
        Timber.tag(NotificationsMenuViewModel::class.simpleName.orEmpty()).w(
            "Error on markReadAllNotification"
        )
    }) {
        // Success posts the result value, Failure sends an analytics event and posts an empty
        // Failure state, and NoInternet posts nothing, so observers get no update in that case.
        when (val result = notificationsAllReadUseCase()) {
            is Result.Success -> {
                _readAllNotifications.postValue(UIState.Success(result.value))
                // Runs only after the success state has been posted.
                loadNotificationsCountUseCase(NO_NOTIFICATIONS_COUNT)
            }

            is Result.Failure -> {
                trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__MARK_READ_ALL_FAIL)
                _readAllNotifications.postValue(UIState.Failure())
            }

            is Result.NoInternet -> Unit
        }
    }

    internal fun deleteAllNotification() = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
        Timber.tag(NotificationsMenuViewModel::class.simpleName.orEmpty())
            .w("Error on deleteAllNotification")
    }) {
        // Same three-way handling as markReadAllNotification, reporting through
        // _deleteAllNotifications and the delete-all failure event.
        when (val result = notificationsDeleteAllUseCase()) {
            is Result.Success -> {
                _deleteAllNotifications.postValue(UIState.Success(result.value))
                loadNotificationsCountUseCase(NO_NOTIFICATIONS_COUNT)
            }

            is Result.Failure -> {
                trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATIONS__DELETE_ALL_FAIL)
                _deleteAllNotifications.postValue(UIState.Failure())
            }

            is Result.NoInternet -> Unit
        }
    }

    /**
     * Launched in its own coroutine, so callers such as the bulk operations do not wait for the
     * event to be sent; bundle defaults to null.
     */
    internal fun trackAnalytics(event: NotificationsAnalyticsEvent, bundle: Bundle? = null) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NotificationsListViewModel::class.simpleName.orEmpty()).w(
                throwable.message ?: String.empty()
            )
        }) {
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }
    }

    /**
     * Only records the notification locally; the actual deletion goes through deleteNotification.
     */
    fun onSuccessDeletedNotification(notification: Notification) {
        cashedActions.deleted.add(notification)
    }

}
